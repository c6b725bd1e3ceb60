/*
 * Builds the two billing entries as ModuleData. Each entry pairs a leading int, a title string
 * resource, a fragment provider and a SKU string read from BillingProducts.instance. The two
 * factories call these methods and null-check what they return.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.subscription;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.billing.BillingProducts;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.billing.SubscriptionDetailsFragment;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionModule {

    public final ModuleData provideGoldenSubscriptionModule(
            Provider<com.gmail.legendaryquotesapp.presentation.modules.billing.BillingSubscriptionFragment> goldenSubscriptionDetailsFragment
    ) {
        // A null provider throws here, before BillingProducts is read.
        Intrinsics.checkParameterIsNotNull(goldenSubscriptionDetailsFragment, "goldenSubscriptionDetailsFragment");
        // Golden passes 1 as the leading int, where silver passes 0. The SKU is read from
        // BillingProducts again on every call, not captured once.
        return new ModuleData(1, R.string.billing_module_golden_subscription_title,
                goldenSubscriptionDetailsFragment, BillingProducts.instance.getGoldenKeySku().getSku());
    }

    public final ModuleData provideSilverSubscriptionModule(
            Provider<SubscriptionDetailsFragment> silverSubscriptionDetailsFragment
    ) {
        // Like the golden method, a null provider is rejected before any SKU lookup.
        Intrinsics.checkParameterIsNotNull(silverSubscriptionDetailsFragment, "silverSubscriptionDetailsFragment");
        return new ModuleData(0, R.string.billing_module_silver_subscription_title,
                silverSubscriptionDetailsFragment, BillingProducts.instance.getSilverMembershipSku().getSku());
    }
}
