/*
 * Handles a conversation status update: it writes the new status and topic through the
 * conversation repository and, when that reports a change and notifications are enabled, loads the
 * conversation and posts a notification for it. The repository result and the first notification
 * setting are zipped and filtered, then replaced by the first tracked conversation value. Only a
 * present conversation reaches the notification step. A payload without a conversationId only logs
 * a warning.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.data.messaging.repository.ConversationUpdateResult;
import app.prefs.AppPreferences;
import app.util.OptionUtilsKt;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;
import com.gmail.legendaryquotesapp.services.messaging.MessageHandler;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.Maybes;

import javax.inject.Provider;

import kotlin.Pair;

public final class ConversationUpdateHandler implements MessageHandler<ConversationUpdatePayload> {
    private final ConversationRepository messagingUseCases;
    private final AppPreferences userPreferencesUseCases;
    private final Provider<Context> contextProvider;

    @Override
    public Completable handle(final ConversationUpdatePayload message) {
        final String conversationId = message.getConversationId();
        if (conversationId != null) {
            // updateStatus and isNotificationsEnabled are called when handle runs, but the
            // combined chain runs only once the returned Completable is subscribed.
            final Single<Boolean> conversationUpdateResult = this.messagingUseCases.updateStatus(conversationId, message.getStatus(), message.getTopic());

            final Maybe<Boolean> conversationUpdateMaybe = conversationUpdateResult.toMaybe();

            // Only the first emitted setting is used, so the chain does not wait for later changes
            // to it.
            final Maybe<Boolean> notificationsEnabledMaybe = userPreferencesUseCases.isNotificationsEnabled().firstElement();

            // If either side is empty, the zip is empty and the handler completes without
            // notifying.
            final Maybe<Option<Conversation>> conversationMaybe = Maybes.INSTANCE.zip(conversationUpdateMaybe, notificationsEnabledMaybe)
                    .filter(ConversationUpdateFilter.INSTANCE)
                    .flatMap(
                            new Function<Pair<Boolean, Boolean>, MaybeSource<Option<Conversation>>>() {
                                @Override
                                public MaybeSource<Option<Conversation>> apply(Pair<Boolean, Boolean> it) {
                                    // Only the first value of the tracked conversation is taken,
                                    // which ends this branch after one item.
                                    return (messagingUseCases.trackConversation(conversationId)
                                            .firstElement());
                                }
                            });

            // filterSomeMaybe narrows the Option stream to the Conversation values that the
            // notification step receives.
            return (OptionUtilsKt.filterSomeMaybe(conversationMaybe)
                    .doOnSuccess(
                            new Consumer<Conversation>() {
                                @Override
                                public final void accept(Conversation conversation) {
                                    final Context context = contextProvider.get();
                                    final ConversationNotificationBuilder notificationBuilder = new ConversationNotificationBuilder(context);
                                    // No new message is passed, so the body text comes from the
                                    // generic or status lines and never from message content.
                                    final Notification notification =
                                            notificationBuilder.build(conversation, null,
                                                    new ConversationUpdateResult(true, false));
                                    final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                                    // Using the conversationId hash as the notification id means a
                                    // later notification for the same conversation replaces the
                                    // earlier one, including one posted by NewMessageHandler for
                                    // that id.
                                    notificationManager.notify(conversationId.hashCode(), notification);
                                }
                            })
                    .ignoreElement());
        } else {
            // fromAction logs the warning on subscription and then completes, so a missing id is
            // not reported as an error.
            final Completable completable = Completable.fromAction(MissingIdLogger.INSTANCE);
            return (completable);
        }
    }

    public ConversationUpdateHandler(ConversationRepository messagingUseCases,
                                     AppPreferences userPreferencesUseCases,
                                     Provider<Context> contextProvider) {
        this.messagingUseCases = messagingUseCases;
        this.userPreferencesUseCases = userPreferencesUseCases;
        this.contextProvider = contextProvider;
    }
}
