/*
 * Supplies the golden-subscription ModuleData to Dagger by delegating to SubscriptionModule. The
 * module and the BillingSubscriptionFragment provider are fixed at construction. get() forwards
 * both to the static proxy, which calls the module's provide method and rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoldenSubscriptionFactory implements Factory<com.gmail.legendaryquotesapp.presentation.modules.ModuleData> {
    private final SubscriptionModule module;

    private final Provider<com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragment> goldenFragmentProvider;

    /**
     * Both collaborators are stored as given with no null check, so a null module only fails
     * later, when get() dereferences it.
     */
    public GoldenSubscriptionFactory(SubscriptionModule module,
                                     Provider<com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragment> goldenFragmentProvider) {
        this.module = module;
        this.goldenFragmentProvider = goldenFragmentProvider;
    }

    @Override
    public com.gmail.legendaryquotesapp.presentation.modules.ModuleData get() {
        // The module is asked again on each call, so with the shown module every get() yields a
        // new ModuleData rather than a cached one.
        return proxyProvideGoldenSubscriptionModule(module, goldenFragmentProvider);
    }

    public static GoldenSubscriptionFactory create(SubscriptionModule module,
                                                   Provider<com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragment> goldenFragmentProvider) {
        return new GoldenSubscriptionFactory(module, goldenFragmentProvider);
    }

    public static com.gmail.legendaryquotesapp.presentation.modules.ModuleData proxyProvideGoldenSubscriptionModule(
            SubscriptionModule instance,
            Provider<com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragment> goldenFragmentProvider) {
        com.gmail.legendaryquotesapp.presentation.modules.ModuleData moduleData = instance.provideGoldenSubscriptionModule(goldenFragmentProvider);
        // A null from the module throws NullPointerException here with this message instead of
        // reaching an injection site.
        Preconditions.checkNotNull(moduleData, "Cannot return null from a non-@Nullable @Provides method");
        return moduleData;
    }
}
