/*
 * One-shot commands the inbox view model sends to its screen. Subclassing is limited to this file
 * because the no-argument constructor is private. IdleAction is a stateless singleton set by
 * resetAction, and ViewConversation carries a message id and compares by it.
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InboxAction {
    private InboxAction() {
    }

    /**
     * The marker argument is ignored; subclasses pass null only to reach the private constructor.
     */
    public InboxAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class IdleAction extends InboxAction {
        public static final IdleAction INSTANCE = new IdleAction();

        private IdleAction() {
            super(null);
        }
    }

    public static final class ViewConversation extends InboxAction {
        private final String messageId;

        public ViewConversation(String messageId) {
            super(null);
            // Null ids are rejected here, so the null branch in hashCode never runs.
            Intrinsics.checkParameterIsNotNull(messageId, "messageId");
            this.messageId = messageId;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ViewConversation) && Intrinsics.areEqual(this.messageId, ((ViewConversation) obj).messageId);
            }
            return true;
        }

        public int hashCode() {
            String str = this.messageId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ViewConversation(messageId=" + this.messageId + ")";
        }
    }
}
