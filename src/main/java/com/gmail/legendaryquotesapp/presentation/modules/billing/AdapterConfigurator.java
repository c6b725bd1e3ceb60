/*
 * Configures the benefits list adapter: the stateless shared INSTANCE takes the adapter's
 * ConfigurationBuilder and has SubscriptionBindingConfigurator register the item modules.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AdapterConfigurator extends Lambda implements Function1 {
    public static final AdapterConfigurator INSTANCE = new AdapterConfigurator();

    public final void configure(ConfigurationBuilder builder) {
        builder.configureItemModules(SubscriptionBindingConfigurator.INSTANCE);
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((ConfigurationBuilder) builder);
        return Unit.INSTANCE;
    }

    AdapterConfigurator() {
        super(1);
    }
}
