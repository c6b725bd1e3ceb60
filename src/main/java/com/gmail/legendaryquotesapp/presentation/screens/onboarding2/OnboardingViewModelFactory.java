/*
 * Builds OnboardingViewModel instances from ten injected providers. The constructor only stores
 * the providers, and none of them is resolved until get() is called. Each get() call then asks
 * every provider for a value and passes them to the view model's constructor in a fixed order. The
 * field names do not describe their types, so go by the types when tracing which dependency lands
 * where.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import app.analytics.events.AnalyticsEvents;
import app.messaging.system.SystemMessenger;
import app.signout.RequestSender;
import app.prefs.AppPreferences;
import app.quote.feed.QuotesViewModel;
import app.feature.categories.CategorySelectionProvider;
import app.sync2.SyncStatusSource;
import app.theme.preview2.ThemePreviewSource;
import app.user.merge.UserMergeSource;
import app.categories.CategoriesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Factory<OnboardingViewModel> {
   private final Provider<CategoriesRepository> userRepository;
   private final Provider<ThemePreviewSource> syncRepository;
   private final Provider<UserMergeSource> loginRepository;
   private final Provider<SyncStatusSource> themeManager;
   private final Provider<AppPreferences> preferences;
   private final Provider<AnalyticsEvents> quoteCache;
   private final Provider<CategorySelectionProvider> analyticsTracker;
   private final Provider<QuotesViewModel> permissionChecker;
   private final Provider<RequestSender> remoteConfig;
   private final Provider<SystemMessenger> eventBus;

   /**
    * Whether each call gets fresh dependencies or shared ones depends on how each Provider is
    * bound, not on this class.
    */
   @Override
   public OnboardingViewModel get() {
      // The argument order is preferences, CategorySelectionProvider, CategoriesRepository,
      // ThemePreviewSource, UserMergeSource, SyncStatusSource, AnalyticsEvents, QuotesViewModel,
      // RequestSender, then SystemMessenger. It must match OnboardingViewModel's constructor
      // exactly, since the compiler only checks the types.
      return new OnboardingViewModel(this.preferences.get(), this.analyticsTracker.get(), this.userRepository.get(), this.syncRepository.get(), this.loginRepository.get(), this.themeManager.get(), this.quoteCache.get(), this.permissionChecker.get(), this.remoteConfig.get(), this.eventBus.get());
   }

   /**
    * Stores each provider without calling it, so building the factory has no side effects on the
    * dependency graph.
    */
   public OnboardingViewModelFactory(Provider<AppPreferences> preferences, Provider<CategorySelectionProvider> analyticsTracker, Provider<CategoriesRepository> userRepository, Provider<ThemePreviewSource> syncRepository, Provider<UserMergeSource> loginRepository, Provider<SyncStatusSource> themeManager, Provider<AnalyticsEvents> quoteCache, Provider<QuotesViewModel> permissionChecker, Provider<RequestSender> remoteConfig, Provider<SystemMessenger> eventBus) {
      this.preferences = preferences;
      this.analyticsTracker = analyticsTracker;
      this.userRepository = userRepository;
      this.syncRepository = syncRepository;
      this.loginRepository = loginRepository;
      this.themeManager = themeManager;
      this.quoteCache = quoteCache;
      this.permissionChecker = permissionChecker;
      this.remoteConfig = remoteConfig;
      this.eventBus = eventBus;
   }

   /**
    * Static equivalent of the constructor, forwarding all ten providers in the same parameter
    * order.
    */
   public static OnboardingViewModelFactory create(Provider<AppPreferences> preferences, Provider<CategorySelectionProvider> analyticsTracker, Provider<CategoriesRepository> userRepository, Provider<ThemePreviewSource> syncRepository, Provider<UserMergeSource> loginRepository, Provider<SyncStatusSource> themeManager, Provider<AnalyticsEvents> quoteCache, Provider<QuotesViewModel> permissionChecker, Provider<RequestSender> remoteConfig, Provider<SystemMessenger> eventBus) {
      return new OnboardingViewModelFactory(preferences, analyticsTracker, userRepository, syncRepository, loginRepository, themeManager, quoteCache, permissionChecker, remoteConfig, eventBus);
   }
}
