/*
 * Handles a new-message payload: it saves the message update, reads the first notification setting
 * and the first tracked value of the conversation, and zips the three results. NewMessageFilter
 * then decides whether to notify. If it passes, a notification is built from the payload's
 * conversation and message plus the update result, and posted under the hash of the conversation
 * id. If any of the three sources is empty, the handler completes without notifying.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.data.messaging.repository.ConversationUpdateResult;
import app.prefs.AppPreferences;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Maybes;

import javax.inject.Provider;

import kotlin.Triple;

public final class NewMessageHandler implements MessageHandler<NewMessagePayload> {
    private final ConversationRepository messagingUseCases;
    private final AppPreferences userPreferencesUseCases;
    private final Provider<Context> contextProvider;

    @Override
    public Completable handle(final NewMessagePayload message) {
        // Maybes.zip emits only when all three sources each produce a value; trackConversation and
        // isNotificationsEnabled are cut to their first element so that the zip can finish.
        return Maybes.INSTANCE.zip(
                messagingUseCases.saveMessageUpdate(message.getConversation(), message.getNewMessage()).toMaybe(),
                userPreferencesUseCases.isNotificationsEnabled().firstElement(),
                this.messagingUseCases.trackConversation(message.getConversation().getId()).firstElement()
        )
                .filter(new NewMessageFilter(message))
                .doOnSuccess(
                        new Consumer<Triple<? extends ConversationUpdateResult, ? extends Boolean, ? extends Option<? extends Conversation>>>() {
                            @Override
                            public final void accept(Triple<? extends ConversationUpdateResult, ? extends Boolean, ? extends Option<? extends Conversation>> triple) {
                                final ConversationUpdateResult conversationUpdate = triple.component1();
                                // Context is fetched from the provider only when a notification is
                                // actually posted.
                                final Context context = contextProvider.get();
                                final ConversationNotificationBuilder notificationBuilder = new ConversationNotificationBuilder(context);
                                // The notification uses the conversation and message from the
                                // payload, not the tracked Option, which only feeds the mute
                                // check.
                                final Notification notification = notificationBuilder
                                        .build(
                                                message.getConversation(),
                                                message.getNewMessage(),
                                                conversationUpdate);
                                final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                                // Same id scheme as ConversationUpdateHandler, so a new
                                // notification for a conversation replaces any earlier one from
                                // either handler.
                                notificationManager.notify(message.getConversation().getId().hashCode(), notification);
                            }
                        })
                .ignoreElement();
    }

    public NewMessageHandler(ConversationRepository messagingUseCases,
                             AppPreferences userPreferencesUseCases,
                             Provider<Context> contextProvider) {
        this.messagingUseCases = messagingUseCases;
        this.userPreferencesUseCases = userPreferencesUseCases;
        this.contextProvider = contextProvider;
    }
}
