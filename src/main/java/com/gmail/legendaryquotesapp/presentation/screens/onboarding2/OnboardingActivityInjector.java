/*
 * Static helpers that write dependencies straight into three fields of an OnboardingActivityV2.
 * Each method sets exactly one field and none relies on another, so they can run in any order, as
 * long as all finish before the activity reads those fields.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import h.d.a.workconfig.WorkScheduler;
import h.d.a.workconfig.WorkerConfig;
import com.gmail.legendaryquotesapp.application.di.QuoteModulesComponent;
import javax.inject.Provider;

// Field injection for OnboardingActivityV2.
public final class OnboardingActivityInjector {

   public static void injectViewModelFactory(OnboardingActivityV2 activity, Provider<QuoteModulesComponent.Builder> factory) {
      // Stores the provider itself rather than a Builder, so the activity decides when to call
      // get().
      activity.onboardingModulesProvider = factory;
   }

   public static void injectAnalytics(OnboardingActivityV2 activity, WorkScheduler analytics) {
      // The WorkScheduler argument ends up in the field servicesInitializer.
      activity.servicesInitializer = analytics;
   }

   public static void injectRepository(OnboardingActivityV2 activity, WorkerConfig repository) {
      // The WorkerConfig argument ends up in the field userProfileSyncWorkConfig.
      activity.userProfileSyncWorkConfig = repository;
   }
}
