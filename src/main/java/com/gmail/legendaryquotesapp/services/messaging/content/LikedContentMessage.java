/*
 * Immutable Gson-mapped message carrying a liked flag and the quote ids it applies to, read
 * through getters. Equality and hashing cover both fields, so messages with the same flag and
 * equal id lists, in the same order, are equal and hash alike.
 */
package com.gmail.legendaryquotesapp.services.messaging.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO with information about liked quotes.
 */
public final class LikedContentMessage {

    @SerializedName("isLiked")
    private final boolean isLiked;

    @SerializedName("quoteIds")
    private final List<String> quoteIds;

    public final List<String> getQuoteIds() {
        return this.quoteIds;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    /**
     * A null list makes this throw. The list is stored by reference, so later changes to the
     * caller's list show through getQuoteIds.
     */
    public LikedContentMessage(final boolean isLiked, final List<String> quoteIds) {
        Intrinsics.checkParameterIsNotNull(quoteIds, "quoteIds");
        this.isLiked = isLiked;
        this.quoteIds = quoteIds;
    }

    @Override
    public boolean equals(final Object other) {
        // Intrinsics.areEqual compares the lists with List.equals and treats two nulls as equal.
        return this == other || (other instanceof LikedContentMessage && this.isLiked == ((LikedContentMessage) other).isLiked && Intrinsics.areEqual(this.quoteIds, ((LikedContentMessage) other).quoteIds));
    }

    @Override
    public int hashCode() {
        final boolean isLiked = this.isLiked;
        // Example: isLiked true with an empty list gives 1 * 31 + 1 = 32, since an empty list
        // hashes to 1.
        int n = 0;
        if (isLiked) {
            n = 1;
        }
        final int n2 = n * 31;
        final List<String> quoteIds = this.quoteIds;
        return n2 + ((quoteIds != null) ? quoteIds.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LikedContentMessage(isLiked=" + this.isLiked + ", quoteIds=" + this.quoteIds + ")";
    }
}
