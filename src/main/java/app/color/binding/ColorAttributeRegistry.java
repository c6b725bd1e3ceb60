/*
 * A registration lambda that fills an attribute registry builder. It adds the int-valued color
 * appliers first and then the drawable appliers. ColorAttributeBinder hands INSTANCE to
 * createApplier.
 */
package app.color.binding;

import app.theming.attributes.AttributeRegistryBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ColorAttributeRegistry extends Lambda implements Function1 {
    public static final ColorAttributeRegistry INSTANCE = new ColorAttributeRegistry();

    ColorAttributeRegistry() {
        super(1);
    }

    public final void invoke(AttributeRegistryBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Int colors are registered before drawables, and each group comes from its own shared
        // lambda instance.
        receiver.integers(ColorPropertyRegistrar.INSTANCE);
        receiver.drawables(ScrollbarThumbBinding.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point: casts the argument to the builder type and returns Unit, because
        // registration yields no value.
        invoke((AttributeRegistryBuilder) obj);
        return Unit.INSTANCE;
    }
}
