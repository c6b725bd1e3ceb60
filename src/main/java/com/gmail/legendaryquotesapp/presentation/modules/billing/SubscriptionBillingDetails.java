package com.gmail.legendaryquotesapp.presentation.modules.billing;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;

import java.util.List;

/**
 * What a plan's tab shows: its colour and benefits, the product from the store (sku, price,
 * periods), whether it is bought, and the promotion that applies to it, if any.
 */
final class SubscriptionBillingDetails {
    private final int themeColorValue;
    private final List<String> benefits;
    private final String sku;
    private final boolean purchased;
    private final String price;
    /** A subscription product ("subs"), which is what the plan text and price are written for. */
    private final boolean available;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;
    private final Promotion promotion;

    SubscriptionBillingDetails(int themeColorValue, List<String> benefits, String sku, boolean purchased, String price,
            boolean available, String subscriptionPeriod, String freeTrialPeriod, Promotion promotion) {
        this.themeColorValue = themeColorValue;
        this.benefits = benefits;
        this.sku = sku;
        this.purchased = purchased;
        this.price = price;
        this.available = available;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
        this.promotion = promotion;
    }

    int getThemeColorValue() {
        return themeColorValue;
    }

    List<String> getBenefits() {
        return benefits;
    }

    boolean isPurchased() {
        return purchased;
    }

    String getPrice() {
        return price;
    }

    boolean isAvailable() {
        return available;
    }

    String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    Promotion getPromotion() {
        return promotion;
    }
}
