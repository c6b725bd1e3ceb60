/*
 * Applies a theme text color to TickerView. The adapter builds an applier once from a registration
 * block and forwards every apply call to it. That block registers one integer applier, under the
 * "textColor" key for TickerView, which calls setTextColor on the view directly. Unlike the
 * spinner adapter, it holds no property reference: the setter is an unbound function reference
 * kept as a singleton.
 */
package app.color.binding;

import android.view.View;

import com.robinhood.ticker.TickerView;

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

public final class TickerBindingAdapter implements AttributeApplier {
    /**
     * Created per adapter instance from the shared block, which decides which attribute and view
     * pairs are handled.
     */
    private final AttributeApplier adapter = AttributeApplierKt.createApplier(TickerAttributesBlock.INSTANCE);

    /**
     * Rejects null arguments by throwing, then returns the inner applier's result unchanged.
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
     * Arity-1 block that opens the integer section of the builder and hands it to the block that
     * registers appliers.
     */
    static final class TickerAttributesBlock extends Lambda implements Function1 {
        public static final TickerAttributesBlock INSTANCE = new TickerAttributesBlock();

        public final void configure(AttributeRegistryBuilder $receiver) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            $receiver.integers(TickerAttributeBlock.INSTANCE);
        }

        @Override
        public Object invoke(Object receiver) {
            this.configure((AttributeRegistryBuilder) receiver);
            return Unit.INSTANCE;
        }

        TickerAttributesBlock() {
            super(1);
        }
    }

    /**
     * Registers one applier of arity 2 for the integer value type.
     */
    static final class TickerAttributeBlock extends Lambda implements Function1 {
        public static final TickerAttributeBlock INSTANCE = new TickerAttributeBlock();

        public final void configure(TypedAppliers<Integer> $receiver) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            TickerTextColorSetter setter = TickerTextColorSetter.INSTANCE;
            // The same attribute name on another view class would form a different key, because
            // the view class is part of it.
            AttributeKey key = new AttributeKey("textColor", $receiver.getClazz(), TickerView.class);
            Map appliers = $receiver.getAppliers();
            // Throws if the setter is not a function of two arguments, so the cast below is
            // checked.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(setter, 2);
            appliers.put(key, (Function2) setter);
        }

        @Override
        public Object invoke(Object receiver) {
            this.configure((TypedAppliers) receiver);
            return Unit.INSTANCE;
        }

        TickerAttributeBlock() {
            super(1);
        }

        /**
         * Unbound function reference of arity 2: the view comes in as the first argument, not as a
         * stored receiver, so the single INSTANCE serves every TickerView.
         */
        static final class TickerTextColorSetter extends FunctionReference implements Function2 {
            public static final TickerTextColorSetter INSTANCE = new TickerTextColorSetter();

            @Override
            public Object invoke(Object view, Object color) {
                this.applyTextColor((TickerView) view, ((Number) color).intValue());
                return Unit.INSTANCE;
            }

            public final void applyTextColor(TickerView p1, int p2) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                p1.setTextColor(p2);
            }

            /**
             * Name, owner and signature describe TickerView.setTextColor taking an int.
             */
            @Override
            public final String getName() {
                return "setTextColor";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(TickerView.class);
            }

            @Override
            public final String getSignature() {
                return "setTextColor(I)V";
            }

            TickerTextColorSetter() {
                super(2);
            }
        }
    }
}
