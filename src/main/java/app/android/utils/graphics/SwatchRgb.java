/*
 * Function reference to Palette.Swatch.getRgb, used by BitmapUtils to map a chosen swatch to its
 * packed RGB int. getName, getOwner and getSignature describe the referenced member for Kotlin
 * reflection and equality, and invoke casts its argument to a swatch and calls getRgb on it.
 */
package app.android.utils.graphics;

import androidx.palette.graphics.Palette;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SwatchRgb extends FunctionReference implements Function1 {
    public static final SwatchRgb INSTANCE = new SwatchRgb();

    SwatchRgb() {
        super(1);
    }

    @Override
    public final String getName() {
        return "getRgb";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Palette.Swatch.class);
    }

    @Override
    public final String getSignature() {
        return "getRgb()I";
    }

    public final int getRgb(Palette.Swatch p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return p1.getRgb();
    }

    @Override
    public Object invoke(Object o) {
        return getRgb((Palette.Swatch) o);
    }
}
