/*
 * Static setters that write dependencies into a BillingSubscriptionActivity's fields. Each method
 * is a single assignment with no null check, so calls can come in any order. Method names differ
 * from the fields they write: injectAnalytics sets servicesInitializer and injectPurchaseFlow sets
 * uploadUserProfileWorker.
 */
package com.gmail.legendaryquotesapp.presentation.screens.billing;

import com.gmail.legendaryquotesapp.application.di.SettingsModulesComponent;
import com.gmail.legendaryquotesapp.billing.BillingClientLifecycle;

import h.d.a.workconfig.WorkScheduler;
import h.d.a.workconfig.WorkerConfig;

import javax.inject.Provider;

public final class BillingSubscriptionInjector {

    public static void injectBillingService(BillingSubscriptionActivity billingActivity,
            BillingClientLifecycle mobileAds) {
        billingActivity.billingClientLifecycle = mobileAds;
    }

    /**
     * Stores the Provider itself, not a builder obtained from it, and no get call happens here.
     */
    public static void injectSubscriptionStore(BillingSubscriptionActivity billingActivity,
            Provider<SettingsModulesComponent.Builder> mobileAds) {
        billingActivity.billingModulesProvider = mobileAds;
    }

    public static void injectAnalytics(BillingSubscriptionActivity billingActivity,
            WorkScheduler workScheduler) {
        billingActivity.servicesInitializer = workScheduler;
    }

    public static void injectPurchaseFlow(BillingSubscriptionActivity billingActivity,
            WorkerConfig purchaseFlow) {
        billingActivity.uploadUserProfileWorker = purchaseFlow;
    }
}
