/*
 * A two-argument function (PagerIndicatorView, int) that writes through its bound mutable
 * property. ColorPropertyRegistrar binds PagerIndicatorActiveColorProperty.INSTANCE and registers
 * it under indicatorActiveColor.
 */
package app.color.binding;

import com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators.PagerIndicatorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class IndicatorActiveColorSetter extends FunctionReference implements Function2 {
    IndicatorActiveColorSetter(KMutableProperty1 kMutableProperty1) {
        // Arity 2, with the property kept as the bound receiver for invoke.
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
        // Untyped entry point. A Long value keeps only its low 32 bits after intValue, a
        // non-PagerIndicatorView throws ClassCastException, and Unit is returned.
        invoke((PagerIndicatorView) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PagerIndicatorView p1, int p2) {
        // Rejects a null view before the property is reached.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((KMutableProperty1) this.receiver).set(p1, Integer.valueOf(p2));
    }
}
