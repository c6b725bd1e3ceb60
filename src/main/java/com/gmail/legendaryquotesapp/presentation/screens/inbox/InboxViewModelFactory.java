/*
 * Dagger factory for InboxViewModel. Each get() builds a new view model from whatever the three
 * providers supply at that moment; create is a static shortcut to the constructor.
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox;

import app.analytics.events.AnalyticsEvents;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.user.merge.UserMergeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModelFactory implements Factory<InboxViewModel> {
    private final Provider<AnalyticsEvents> eventUseCasesProvider;
    private final Provider<ConversationRepository> messagingUseCasesProvider;
    private final Provider<UserMergeSource> userUseCasesProvider;

    /**
     * Parameter order differs from field declaration order: callers pass the repository, then the
     * user source, then analytics.
     */
    public InboxViewModelFactory(Provider<ConversationRepository> messagingUseCasesProvider, Provider<UserMergeSource> userUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        this.messagingUseCasesProvider = messagingUseCasesProvider;
        this.userUseCasesProvider = userUseCasesProvider;
        this.eventUseCasesProvider = eventUseCasesProvider;
    }

    public static InboxViewModelFactory create(Provider<ConversationRepository> messagingUseCasesProvider, Provider<UserMergeSource> userUseCasesProvider, Provider<AnalyticsEvents> eventUseCasesProvider) {
        return new InboxViewModelFactory(messagingUseCasesProvider, userUseCasesProvider, eventUseCasesProvider);
    }

    @Override
    public InboxViewModel get() {
        // Providers are read on each call, not at construction, and are passed in the order
        // InboxViewModel expects: repository, user source, analytics.
        return new InboxViewModel(this.messagingUseCasesProvider.get(), this.userUseCasesProvider.get(), this.eventUseCasesProvider.get());
    }
}
