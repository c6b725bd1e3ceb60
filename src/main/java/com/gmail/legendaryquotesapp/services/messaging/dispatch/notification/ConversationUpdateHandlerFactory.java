/*
 * Dagger-style factory for ConversationUpdateHandler that holds providers for the repository, the
 * preferences and the Context.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import android.content.Context;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationUpdateHandlerFactory implements Factory<ConversationUpdateHandler> {
    private final Provider<ConversationRepository> messagingUseCasesProvider;

    private final Provider<AppPreferences> userPreferencesProvider;

    private final Provider<Context> contextProvider;

    public ConversationUpdateHandlerFactory(
            Provider<ConversationRepository> messagingUseCasesProvider,
            Provider<AppPreferences> userPreferencesProvider,
            Provider<Context> contextProvider) {
        this.messagingUseCasesProvider = messagingUseCasesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConversationUpdateHandler get() {
        // Each get builds a new handler; the repository and preferences are resolved now, but the
        // Context provider itself is passed on, so Context is fetched only when a notification is
        // built.
        return new ConversationUpdateHandler(
                messagingUseCasesProvider.get(), userPreferencesProvider.get(), contextProvider);
    }

    /**
     * Static creator equivalent to calling the constructor.
     */
    public static ConversationUpdateHandlerFactory create(
            Provider<ConversationRepository> messagingUseCasesProvider,
            Provider<AppPreferences> userPreferencesProvider,
            Provider<Context> contextProvider) {
        return new ConversationUpdateHandlerFactory(
                messagingUseCasesProvider, userPreferencesProvider, contextProvider);
    }
}
