/*
 * Applies theme colors to PowerSpinnerView. The public adapter hands a registration block to
 * createApplier and forwards every apply call to the applier it returns. The block registers two
 * integer appliers, each keyed by attribute name, the integer value class and PowerSpinnerView.
 * Each applier is a two-argument function that turns the value into an int and writes it through a
 * property reference (arrow tint or popup background color). The resulting chain of calls is
 * apply, then setter.invoke, then KMutableProperty1.set, then the view's setter.
 */
package app.color.binding;

import android.view.View;

import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.Map;

import app.theming.ThemedViewMetadata;
import app.theming.attributes.AttributeApplier;
import app.theming.attributes.AttributeApplierKt;
import app.theming.attributes.AttributeKey;
import app.theming.attributes.AttributeRegistryBuilder;
import app.theming.attributes.TypedAppliers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

public final class PowerSpinnerBindingAdapter implements AttributeApplier {
    /**
     * Built once for each adapter instance from the shared registration block. Every attribute
     * this adapter can handle comes from what that block registers.
     */
    private final AttributeApplier adapter = AttributeApplierKt.createApplier(PowerSpinnerAttributesBlock.INSTANCE);

    /**
     * Each argument is checked for null and throws if null, then the call is passed unchanged to
     * the inner applier, and its boolean result is returned as is.
     */
    @Override
    public boolean apply(String attributeName, View view, Object value, ThemedViewMetadata metadata) {
        Intrinsics.checkParameterIsNotNull(attributeName, "attributeName");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(metadata, "metadata");
        return this.adapter.apply(attributeName, view, value, metadata);
    }

    /**
     * Top-level registration block, of arity 1. It receives the AttributeRegistryBuilder and
     * routes into the block that holds integer-typed appliers.
     */
    static final class PowerSpinnerAttributesBlock extends Lambda implements Function1 {
        public static final PowerSpinnerAttributesBlock INSTANCE = new PowerSpinnerAttributesBlock();

        public final void configure(AttributeRegistryBuilder $receiver) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            $receiver.integers(PowerSpinnerAttributeBlock.INSTANCE);
        }

        @Override
        public Object invoke(Object receiver) {
            this.configure((AttributeRegistryBuilder) receiver);
            return Unit.INSTANCE;
        }

        PowerSpinnerAttributesBlock() {
            super(1);
        }
    }

    /**
     * Fills the integer applier map. Each entry pairs an AttributeKey with a function of arity 2
     * that takes a view and a value.
     */
    static final class PowerSpinnerAttributeBlock extends Lambda implements Function1 {
        public static final PowerSpinnerAttributeBlock INSTANCE = new PowerSpinnerAttributeBlock();

        public final void configure(TypedAppliers<Integer> $receiver) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            // The setter is bound to the arrow tint property reference, so invoking it sets the
            // arrow tint on whatever spinner is passed in.
            ArrowTintSetter arrowTintSetter = new ArrowTintSetter(ArrowTintProperty.INSTANCE);
            // The key combines the attribute name, the value class supplied by the TypedAppliers,
            // and the target view class.
            AttributeKey arrowTintKey = new AttributeKey("spinner_arrow_tint", $receiver.getClazz(), PowerSpinnerView.class);
            Map appliers = $receiver.getAppliers();
            // Throws unless the setter really is a function of two arguments, so the cast that
            // follows cannot admit a function of the wrong arity.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(arrowTintSetter, 2);
            appliers.put(arrowTintKey, (Function2) arrowTintSetter);
            // Same pattern as above, bound to the popup background color property under its own
            // attribute name.
            PopupBackgroundSetter popupBackgroundSetter = new PopupBackgroundSetter(SpinnerPopupBackgroundColorProperty.INSTANCE);
            AttributeKey popupBackgroundKey = new AttributeKey("spinner_popup_background", $receiver.getClazz(), PowerSpinnerView.class);
            Map popupAppliers = $receiver.getAppliers();
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(popupBackgroundSetter, 2);
            popupAppliers.put(popupBackgroundKey, (Function2) popupBackgroundSetter);
        }

        @Override
        public Object invoke(Object receiver) {
            this.configure((TypedAppliers) receiver);
            return Unit.INSTANCE;
        }

        PowerSpinnerAttributeBlock() {
            super(1);
        }

        /**
         * Function reference of arity 2, bound to a KMutableProperty1 that is held as its
         * receiver; its name, owner and signature describe that property's set method.
         */
        static final class PopupBackgroundSetter extends FunctionReference implements Function2 {
            @Override
            public Object invoke(Object view, Object color) {
                this.applyPopupBackground((PowerSpinnerView) view, ((Number) color).intValue());
                return Unit.INSTANCE;
            }

            public final void applyPopupBackground(PowerSpinnerView p1, int p2) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((KMutableProperty1) this.receiver).set(p1, p2);
            }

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

            PopupBackgroundSetter(KMutableProperty1 property) {
                super(2, property);
            }
        }

        /**
         * Mirrors PopupBackgroundSetter, but is bound to the arrow tint property, so each invoke
         * reaches setArrowTint.
         */
        static final class ArrowTintSetter extends FunctionReference implements Function2 {
            @Override
            public Object invoke(Object view, Object color) {
                this.applyArrowTint((PowerSpinnerView) view, ((Number) color).intValue());
                return Unit.INSTANCE;
            }

            public final void applyArrowTint(PowerSpinnerView p1, int p2) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((KMutableProperty1) this.receiver).set(p1, p2);
            }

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

            ArrowTintSetter(KMutableProperty1 property) {
                super(2, property);
            }
        }
    }
}
