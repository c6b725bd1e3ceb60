/*
 * Sets the network monitor field on an onboarding page fragment, so a dependency factory can fill
 * it after construction.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import app.network.NetworkMonitor;

public final class BaseFragmentInjector {
    public static void injectDependency(OnboardingPageFragment target, NetworkMonitor networkConnectivityHelper) {
        target.networkConnectivityHelper = networkConnectivityHelper;
    }
}
