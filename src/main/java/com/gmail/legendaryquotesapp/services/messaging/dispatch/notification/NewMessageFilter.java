/*
 * Predicate that decides whether a new-message update should produce a notification. It reads the
 * zipped save result, the notification setting and the tracked conversation, together with the
 * notify flag of the payload it was built with.
 */
package com.gmail.legendaryquotesapp.services.messaging.dispatch.notification;

import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;

import app.util.booleans.BooleanSuppliers;
import app.data.messaging.repository.ConversationUpdateResult;

import arrow.core.Option;
import arrow.core.OptionKt;

import io.reactivex.functions.Predicate;

import kotlin.Triple;

final class NewMessageFilter implements Predicate<Triple<? extends ConversationUpdateResult, ? extends Boolean,
        ? extends Option<? extends Conversation>>> {
    NewMessageFilter(NewMessagePayload message) {
        this.message = message;
    }

    @Override
    public final boolean test(Triple<? extends ConversationUpdateResult, ? extends Boolean,
            ? extends Option<? extends Conversation>> triple) {
        ConversationUpdateResult conversationUpdate = triple.component1();
        Boolean isNotificationsEnabled = triple.component2();
        // The return below reads the muted state from this Option through IsMutedProperty; when no
        // conversation is present, BooleanSuppliers.defaultSupplier() supplies the value, and a
        // true value blocks the notification.
        Option conversationOption = triple.component3();

        // Notify only if the conversation or the message changed, notifications are enabled,
        // the payload asks for a notification and the conversation is not muted

        return (conversationUpdate.isConversationChanged() || conversationUpdate.isMessageChanged())
                && isNotificationsEnabled && message.getNotify()
                && !(Boolean) OptionKt.getOrElse(conversationOption.map(IsMutedProperty.INSTANCE), BooleanSuppliers.defaultSupplier());
    }

    /**
     * Payload captured at construction; its notify flag is checked on every test.
     */
    final NewMessagePayload message;
}
