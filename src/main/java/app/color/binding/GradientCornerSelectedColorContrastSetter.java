/*
 * A two-argument function (GradientAdjustment, int) that writes through its bound mutable
 * property. ColorPropertyRegistrar binds ControlSelectedStrokeColorContrastProperty.INSTANCE and
 * registers it under gradientAdjustmentCornerSelectedColorContrast.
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

final class GradientCornerSelectedColorContrastSetter extends FunctionReference implements Function2 {
    GradientCornerSelectedColorContrastSetter(KMutableProperty1 kMutableProperty1) {
        // Arity 2, with the property kept as the bound receiver for invoke to cast back.
        super(2, kMutableProperty1);
    }

    /**
     * This metadata points at KMutableProperty1.set, not at a method of GradientAdjustment.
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
        // Untyped entry point: casts the view, narrows any Number with intValue, and returns Unit.
        // A wrong type for either argument throws ClassCastException.
        invoke((GradientAdjustment) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(GradientAdjustment p1, int p2) {
        // A null view throws here, so the property never sees it.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((KMutableProperty1) this.receiver).set(p1, Integer.valueOf(p2));
    }
}
