/*
 * Immutable inbox screen state holding one conversation changeset, plus a mutable builder filled
 * through setConversationChangeset whose build fails until a changeset is set. Two states are
 * equal when their changesets are equal, so equality and hashing follow ObservableCollection's own
 * equals and hashCode.
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import com.gmail.legendaryquotesapp.io.messaging.conversation.Conversation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InboxViewState {
    private final ObservableCollection<? extends List<Conversation>> conversationChangeset;

    public InboxViewState(ObservableCollection<? extends List<? extends Conversation>> conversationChangeset) {
        Intrinsics.checkParameterIsNotNull(conversationChangeset, "conversationChangeset");
        // The unchecked cast only narrows the element type from ? extends Conversation to
        // Conversation to match the field; a cast makes no copy.
        this.conversationChangeset = (ObservableCollection) conversationChangeset;
    }

    public final ObservableCollection<? extends List<Conversation>> getConversationChangeset() {
        return this.conversationChangeset;
    }

    public static final class InboxViewStateBuilder implements ViewStateBuilder<InboxViewState> {
        /**
         * This field is public and stays null until a changeset is set; build() checks it rather
         * than relying on a constructor.
         */
        public ObservableCollection<? extends List<? extends Conversation>> conversationChangeset;

        @Override
        public InboxViewState build() {
            ObservableCollection<? extends List<? extends Conversation>> changeset = this.conversationChangeset;
            if (changeset != null) {
                return new InboxViewState(changeset);
            }
            // Reached only when no changeset was ever set. The Kotlin helper throws
            // UninitializedPropertyAccessException naming the field, and throw null just ends the
            // method for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("conversationChangeset");
            throw null;
        }

        public final void setConversationChangeset(ObservableCollection<? extends List<? extends Conversation>> changeset) {
            Intrinsics.checkParameterIsNotNull(changeset, "<set-?>");
            this.conversationChangeset = changeset;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InboxViewState) && Intrinsics.areEqual(this.conversationChangeset, ((InboxViewState) obj).conversationChangeset);
        }
        return true;
    }

    public int hashCode() {
        ObservableCollection<? extends List<Conversation>> changeset = this.conversationChangeset;
        // The constructor rejects null and the field is final, so this branch always returns the
        // changeset's hash.
        if (changeset != null) {
            return changeset.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "InboxViewState(conversationChangeset=" + this.conversationChangeset + ")";
    }
}
