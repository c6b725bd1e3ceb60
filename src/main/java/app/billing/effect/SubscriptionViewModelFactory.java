/*
 * Builds SubscriptionViewModel instances for Dagger from six providers, one per constructor
 * dependency. Nothing is resolved at construction: each get() call asks every provider for a value
 * and creates a fresh view model, whose subscriptions start at that moment. create is a static
 * shortcut to the constructor.
 */
package app.billing.effect;

import androidx.annotation.NonNull;

import h.d.a.billing.EntitlementsSource;
import app.analytics.events.AnalyticsEvents;
import app.messaging.system.SystemMessenger;
import app.signout.RequestSender;
import app.promotion.domain.PromotionRepository;
import app.user.merge.UserMergeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionViewModelFactory implements Factory<SubscriptionViewModel> {
    /**
     * Held unresolved. Whether repeated get() calls return the same object or a new one is decided
     * by whoever supplies each provider.
     */
    private final Provider<PromotionRepository> promotionUseCasesProvider;
    private final Provider<EntitlementsSource> billingUseCasesProvider;
    private final Provider<UserMergeSource> userUseCasesProvider;
    private final Provider<AnalyticsEvents> eventUseCasesProvider;
    private final Provider<RequestSender> changeUserProfileUseCaseProvider;
    private final Provider<SystemMessenger> systemMessagingUseCasesProvider;

    public SubscriptionViewModelFactory(Provider<PromotionRepository> promotionUseCasesProvider,
                                        Provider<EntitlementsSource> billingUseCasesProvider,
                                        Provider<UserMergeSource> userUseCasesProvider,
                                        Provider<AnalyticsEvents> eventUseCasesProvider,
                                        Provider<RequestSender> changeUserProfileUseCaseProvider,
                                        Provider<SystemMessenger> systemMessagingUseCasesProvider) {
        this.promotionUseCasesProvider = promotionUseCasesProvider;
        this.billingUseCasesProvider = billingUseCasesProvider;
        this.userUseCasesProvider = userUseCasesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
        this.changeUserProfileUseCaseProvider = changeUserProfileUseCaseProvider;
        this.systemMessagingUseCasesProvider = systemMessagingUseCasesProvider;
    }
    
    @NotNull
    public static SubscriptionViewModelFactory create(@NonNull Provider<PromotionRepository> promotionUseCasesProvider,
                                                      @NonNull Provider<EntitlementsSource> billingUseCasesProvider,
                                                      @NonNull Provider<UserMergeSource> userUseCasesProvider,
                                                      @NonNull Provider<AnalyticsEvents> eventUseCasesProvider,
                                                      @NonNull Provider<RequestSender> changeUserProfileUseCaseProvider,
                                                      @NonNull Provider<SystemMessenger> systemMessagingUseCasesProvider) {
        // Arguments keep the constructor's order, one provider per dependency.
        return new SubscriptionViewModelFactory(promotionUseCasesProvider, billingUseCasesProvider,
                userUseCasesProvider, eventUseCasesProvider, changeUserProfileUseCaseProvider,
                systemMessagingUseCasesProvider);
    }
    
    @NotNull
    @Override
    public SubscriptionViewModel get() {
        // The order must match the view model's constructor; all six types differ, so a mismatch
        // fails to compile.
        return new SubscriptionViewModel(promotionUseCasesProvider.get(), billingUseCasesProvider.get(),
                userUseCasesProvider.get(), eventUseCasesProvider.get(), changeUserProfileUseCaseProvider.get(),
                systemMessagingUseCasesProvider.get());
    }
}
