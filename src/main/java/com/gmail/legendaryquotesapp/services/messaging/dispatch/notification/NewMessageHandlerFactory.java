/*
 * Dagger-style factory that creates NewMessageHandler instances from providers of the repository,
 * the preferences and the Context.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import android.content.Context;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessageHandlerFactory implements Factory<NewMessageHandler> {
    private final Provider<ConversationRepository> messagingUseCasesProvider;

    private final Provider<AppPreferences> userPreferencesProvider;

    private final Provider<Context> contextProvider;

    public NewMessageHandlerFactory(
            Provider<ConversationRepository> messagingUseCasesProvider,
            Provider<AppPreferences> userPreferencesProvider,
            Provider<Context> contextProvider) {
        this.messagingUseCasesProvider = messagingUseCasesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public NewMessageHandler get() {
        // Each get makes a new handler with the repository and preferences resolved now, while
        // Context stays behind its provider and is resolved for each notification.
        return new NewMessageHandler(
                messagingUseCasesProvider.get(), userPreferencesProvider.get(), contextProvider);
    }

    /**
     * Static creator equivalent to calling the constructor.
     */
    public static NewMessageHandlerFactory create(
            Provider<ConversationRepository> messagingUseCasesProvider,
            Provider<AppPreferences> userPreferencesProvider,
            Provider<Context> contextProvider) {
        return new NewMessageHandlerFactory(
                messagingUseCasesProvider, userPreferencesProvider, contextProvider);
    }
}
