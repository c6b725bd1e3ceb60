/*
 * A two-argument function (GradientAdjustment, int) that writes through its bound mutable
 * property. ColorPropertyRegistrar binds ControlSelectedStrokeColorProperty.INSTANCE, so the
 * attribute gradientAdjustmentCornerSelectedColor sets controlSelectedStrokeColor.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.ui.color.GradientAdjustment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class GradientCornerSelectedColorSetter extends FunctionReference implements Function2 {
    GradientCornerSelectedColorSetter(KMutableProperty1 kMutableProperty1) {
        // Arity 2, with the property stored as the bound receiver that invoke casts back.
        super(2, kMutableProperty1);
    }

    /**
     * The name, owner and signature describe KMutableProperty1.set as the referenced function.
     */
    @Override
    public final String getName() {
        return "set";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(KMutableProperty1.class);
    }

    @Override
    public final String getSignature() {
        return "set(Ljava/lang/Object;Ljava/lang/Object;)V";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped entry point. An Integer color passes through intValue unchanged, a mismatched
        // argument type throws ClassCastException, and Unit is returned.
        invoke((GradientAdjustment) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(GradientAdjustment p1, int p2) {
        // A null view is rejected before the property is touched.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((KMutableProperty1) this.receiver).set(p1, Integer.valueOf(p2));
    }
}
