/*
 * Registers how benefit rows are built: when the adapter's item modules are configured,
 * SubscriptionItem is paired with a new BenefitItemFactory. INSTANCE is the stateless function
 * that AdapterConfigurator passes on.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubscriptionBindingConfigurator extends Lambda implements Function1 {
    public static final SubscriptionBindingConfigurator INSTANCE = new SubscriptionBindingConfigurator();

    /**
     * Each call appends a new pairing, so running it twice on one builder adds the class twice.
     */
    public final void registerBinding(ItemModulesBuilder builder) {
        BenefitItemFactory itemFactory = new BenefitItemFactory();
        builder.getItemModules().add(TuplesKt.to(SubscriptionItem.class, itemFactory));
    }

    @Override
    public Object invoke(Object builder) {
        this.registerBinding((ItemModulesBuilder) builder);
        return Unit.INSTANCE;
    }

    SubscriptionBindingConfigurator() {
        super(1);
    }
}
