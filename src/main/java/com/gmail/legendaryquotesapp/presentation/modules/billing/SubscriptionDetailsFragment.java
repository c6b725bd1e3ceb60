package com.gmail.legendaryquotesapp.presentation.modules.billing;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.billing.BillingProducts;

import app.billing.membership.SkuBillingInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The silver membership tab of the billing screen: the golden tab's details view, offering the
 * silver membership with its own colour and the benefits common to both products.
 */
public final class SubscriptionDetailsFragment extends BillingSubscriptionFragment {
    @Override
    protected SkuBillingInfo getProduct() {
        return BillingProducts.instance.getSilverMembershipSku();
    }

    @Override
    protected int getThemeColorRes() {
        return R.color.silver_subscription_theme_color;
    }

    @Override
    protected List<Integer> getBenefits() {
        return CollectionsKt.listOf(new Integer[]{R.string.billing_module_common_benefit_sync_favorite_quotes, R.string.billing_module_common_benefit_sync_favorite_weekly_tips, R.string.billing_module_common_benefit_pin, R.string.billing_module_common_benefit_clipboard});
    }
}
