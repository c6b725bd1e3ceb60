/*
 * Registers ShareIntentItemViewFactory as the item module for ShareProjectIntentItemData rows in a
 * ModularAdapter builder. It does this as one shared Function1 that ShareProjectDialog hands to
 * configureItemModules.
 */
package ui.project.share;

import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShareIntentItemRegistrar extends Lambda implements Function1 {

    public static final ShareIntentItemRegistrar INSTANCE = new ShareIntentItemRegistrar();

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to ItemModulesBuilder, so passing any other type fails with a
        // ClassCastException.
        this.configure((ItemModulesBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configure(ItemModulesBuilder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");

        ShareIntentItemViewFactory factory = new ShareIntentItemViewFactory();
        receiver.getItemModules().add(
                TuplesKt.to(ShareProjectIntentItemData.class, factory)
        );
    }

    ShareIntentItemRegistrar() {
        // Arity one matches the single receiver argument of Function1.
        super(1);
    }

}
