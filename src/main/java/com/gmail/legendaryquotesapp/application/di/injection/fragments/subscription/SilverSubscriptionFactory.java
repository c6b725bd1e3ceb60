/*
 * Follows the same path as the golden factory but for the silver entry. get() passes the stored
 * SubscriptionDetailsFragment provider through the static proxy into
 * SubscriptionModule.provideSilverSubscriptionModule, and a null result is refused.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription;

import com.gmail.legendaryquotesapp.presentation.modules.billing.SubscriptionDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SilverSubscriptionFactory implements Factory<com.gmail.legendaryquotesapp.presentation.modules.ModuleData> {
    private final SubscriptionModule module;

    private final Provider<SubscriptionDetailsFragment> silverFragmentProvider;

    public SilverSubscriptionFactory(SubscriptionModule module,
                                     Provider<SubscriptionDetailsFragment> silverFragmentProvider) {
        this.module = module;
        this.silverFragmentProvider = silverFragmentProvider;
    }

    @Override
    public com.gmail.legendaryquotesapp.presentation.modules.ModuleData get() {
        return proxyProvideSilverSubscriptionModule(module, silverFragmentProvider);
    }

    /**
     * This static entry point is equivalent to the constructor and adds no checks or caching.
     */
    public static SilverSubscriptionFactory create(SubscriptionModule module,
                                                   Provider<SubscriptionDetailsFragment> silverFragmentProvider) {
        return new SilverSubscriptionFactory(module, silverFragmentProvider);
    }

    public static com.gmail.legendaryquotesapp.presentation.modules.ModuleData proxyProvideSilverSubscriptionModule(
            SubscriptionModule instance, Provider<SubscriptionDetailsFragment> silverFragmentProvider) {
        // Only the provider is handed over, not a fragment, so no SubscriptionDetailsFragment is
        // created while this ModuleData is built.
        com.gmail.legendaryquotesapp.presentation.modules.ModuleData moduleData = instance.provideSilverSubscriptionModule(silverFragmentProvider);
        // A null result stops here with a NullPointerException.
        Preconditions.checkNotNull(moduleData, "Cannot return null from a non-@Nullable @Provides method");
        return moduleData;
    }
}
