/*
 * Immutable Gson-mapped message describing a block state for sets of quote and author ids, plus an
 * optional text message. equals compares all four fields, with the lists compared by List
 * equality. hashCode folds the fields with the multiplier 31, so equal messages hash alike.
 */
package com.gmail.legendaryquotesapp.services.messaging.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO with information about personalization of the content.
 */
public final class PersonalizationContentMessage {

    @SerializedName("isBlocked")
    private final boolean isBlocked;
    @SerializedName("quoteIds")
    private final List<String> quoteIds;

    @SerializedName("authorIds")
    private final List<String> authorIds;

    /**
     * The only field the constructor does not null-check, so getMessage may return null.
     */
    @SerializedName("message")
    private final String message;

    public final List<String> getAuthorIds() {
        return this.authorIds;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<String> getQuoteIds() {
        return this.quoteIds;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    /**
     * Both id lists must be non-null or this throws. They are stored by reference, not copied.
     */
    public PersonalizationContentMessage(final boolean isBlocked, final List<String> quoteIds, final List<String> authorIds, final String message) {
        Intrinsics.checkParameterIsNotNull(quoteIds, "quoteIds");
        Intrinsics.checkParameterIsNotNull(authorIds, "authorIds");
        this.isBlocked = isBlocked;
        this.quoteIds = quoteIds;
        this.authorIds = authorIds;
        this.message = message;
    }

    @Override
    public boolean equals(final Object other) {
        return (this == other) || (other instanceof PersonalizationContentMessage && this.isBlocked == ((PersonalizationContentMessage) other).isBlocked && Intrinsics.areEqual(this.quoteIds, ((PersonalizationContentMessage) other).quoteIds) && Intrinsics.areEqual(this.authorIds, ((PersonalizationContentMessage) other).authorIds) && Intrinsics.areEqual(this.message, ((PersonalizationContentMessage) other).message));
    }

    @Override
    public int hashCode() {
        final boolean isBlocked = this.isBlocked;
        int n = 0;
        if (isBlocked) {
            n = 1;
        }
        final int n2 = n * 31;
        final List<String> quoteIds = this.quoteIds;
        // Zero used as the message hash when message is null.
        final int n3 = 0;
        int hashCode;
        if (quoteIds != null) {
            hashCode = quoteIds.hashCode();
        }
        else {
            hashCode = 0;
        }
        final List<String> authorIds = this.authorIds;
        int hashCode2;
        if (authorIds != null) {
            hashCode2 = authorIds.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final String message = this.message;
        int n4 = n3;
        if (message != null) {
            n4 = message.hashCode();
        }
        // Fields fold in the order isBlocked, quoteIds, authorIds, message: ((b * 31 + q) * 31 +
        // a) * 31 + m. Example: not blocked, both lists empty (hash 1 each) and a null message
        // give ((0 + 1) * 31 + 1) * 31 + 0 = 992.
        return n4 + (hashCode2 + (hashCode + n2) * 31) * 31;
    }

    @Override
    public String toString() {
        // The lists print through their own toString, and a null message prints as "null".
        return "PersonalizationContentMessage(isBlocked=" + this.isBlocked + ", quoteIds=" + this.quoteIds + ", authorIds=" + this.authorIds + ", message=" + this.message + ")";
    }
}
