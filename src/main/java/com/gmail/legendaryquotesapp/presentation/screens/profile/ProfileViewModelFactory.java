/*
 * Dagger factory that builds a ProfileViewModel from ten injected dependencies. It holds a
 * Provider for each dependency rather than an instance, so nothing is resolved until get runs.
 * Each get call asks every provider for its current value and passes the ten values to the
 * ProfileViewModel constructor in a fixed order.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.profile.billingsync.BillingSyncContract;
import app.signout.RequestSender;
import h.d.a.billing.EntitlementsSource;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.messaging.system.SystemMessenger;
import app.analytics.events.AnalyticsEvents;
import app.prefs.AppPreferences;
import app.promotion.domain.PromotionRepository;
import app.user.merge.UserMergeSource;
import app.config.ConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; the order that
     * matters is the one used at construction in get.
     */
    private final Provider<EntitlementsSource> analyticsTracker;
    private final Provider<ConfigRepository> appConfig;
    private final Provider<PromotionRepository> entryRepository;
    private final Provider<BillingSyncContract> logOutUseCase;
    private final Provider<AnalyticsEvents> notificationSettings;
    private final Provider<AppPreferences> preferences;
    private final Provider<RequestSender> sessionManager;
    private final Provider<SystemMessenger> syncIssueChecker;
    private final Provider<ConversationRepository> syncManager;
    private final Provider<UserMergeSource> userRepository;

    /**
     * The parameter order here, in create and in get must stay in step. Each field's name can
     * differ from its Provider type, so match by type when reordering.
     */
    public ProfileViewModelFactory(Provider<UserMergeSource> userRepository, Provider<EntitlementsSource> analyticsTracker, Provider<AppPreferences> preferences, Provider<ConversationRepository> syncManager, Provider<AnalyticsEvents> notificationSettings, Provider<ConfigRepository> appConfig, Provider<PromotionRepository> entryRepository, Provider<RequestSender> sessionManager, Provider<SystemMessenger> syncIssueChecker, Provider<BillingSyncContract> logOutUseCase) {
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.preferences = preferences;
        this.syncManager = syncManager;
        this.notificationSettings = notificationSettings;
        this.appConfig = appConfig;
        this.entryRepository = entryRepository;
        this.sessionManager = sessionManager;
        this.syncIssueChecker = syncIssueChecker;
        this.logOutUseCase = logOutUseCase;
    }

    /**
     * Static entry point with the same ten parameters in the same order, returning a new factory
     * each time.
     */
    public static ProfileViewModelFactory create(Provider<UserMergeSource> userRepository, Provider<EntitlementsSource> analyticsTracker, Provider<AppPreferences> preferences, Provider<ConversationRepository> syncManager, Provider<AnalyticsEvents> notificationSettings, Provider<ConfigRepository> appConfig, Provider<PromotionRepository> entryRepository, Provider<RequestSender> sessionManager, Provider<SystemMessenger> syncIssueChecker, Provider<BillingSyncContract> logOutUseCase) {
        return new ProfileViewModelFactory(userRepository, analyticsTracker, preferences, syncManager, notificationSettings, appConfig, entryRepository, sessionManager, syncIssueChecker, logOutUseCase);
    }

    @Override
    public ProfileViewModel get() {
        // Each call builds a new ProfileViewModel and calls get on all ten providers. Whether
        // those return fresh or shared objects depends on how each provider is bound.
        return new ProfileViewModel(this.userRepository.get(), this.analyticsTracker.get(), this.preferences.get(), this.syncManager.get(), this.notificationSettings.get(), this.appConfig.get(), this.entryRepository.get(), this.sessionManager.get(), this.syncIssueChecker.get(), this.logOutUseCase.get());
    }
}
