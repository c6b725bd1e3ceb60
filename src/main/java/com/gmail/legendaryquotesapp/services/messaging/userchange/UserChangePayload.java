/*
 * Immutable Gson-mapped description of a switch from one user id to another. It carries the
 * anonymity of both sides and whether the target user is new. Only toUid is required by the
 * constructor, while fromUid and wasAnonymous may be null. equals compares all five fields, and
 * hashCode folds them in declaration order with the multiplier 31.
 */
package com.gmail.legendaryquotesapp.services.messaging.userchange;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO with information about user changes.
 */
public final class UserChangePayload {

    @SerializedName("fromUid")
    private final String fromUid;
    /**
     * Boxed, so it can be null as well as true or false. Callers must check for null before
     * unboxing.
     */
    @SerializedName("wasAnonymous")
    private final Boolean wasAnonymous;
    @SerializedName("toUid")
    private final String toUid;
    @SerializedName("isAnonymous")
    private final boolean isAnonymous;
    @SerializedName("isNewUser")
    private final boolean isNewUser;

    public final String getFromUid() {
        return this.fromUid;
    }

    public final String getToUid() {
        return this.toUid;
    }

    public final Boolean getWasAnonymous() {
        return this.wasAnonymous;
    }

    public final boolean isAnonymous() {
        return this.isAnonymous;
    }

    public final boolean isNewUser() {
        return this.isNewUser;
    }

    public UserChangePayload(final String fromUid, final Boolean wasAnonymous,
            final String toUid, final boolean isAnonymous, final boolean isNewUser) {
        // Only toUid is checked, so a null fromUid or wasAnonymous is accepted.
        Intrinsics.checkParameterIsNotNull(toUid, "toUid");
        this.fromUid = fromUid;
        this.wasAnonymous = wasAnonymous;
        this.toUid = toUid;
        this.isAnonymous = isAnonymous;
        this.isNewUser = isNewUser;
    }

    @Override
    public boolean equals(final Object other) {
        return this == other || (other instanceof UserChangePayload && Intrinsics.areEqual(this.fromUid, ((UserChangePayload) other).fromUid) && Intrinsics.areEqual(this.wasAnonymous, ((UserChangePayload) other).wasAnonymous) && Intrinsics.areEqual(this.toUid, ((UserChangePayload) other).toUid) && this.isAnonymous == ((UserChangePayload) other).isAnonymous && this.isNewUser == ((UserChangePayload) other).isNewUser);
    }

    @Override
    public int hashCode() {
        final String fromUid = this.fromUid;
        final int n = (fromUid != null) ? fromUid.hashCode() : 0;
        final Boolean wasAnonymous = this.wasAnonymous;
        final int n2 = (wasAnonymous != null) ? wasAnonymous.hashCode() : 0;
        final String toUid = this.toUid;
        final int n3 = (toUid != null) ? toUid.hashCode() : 0;
        final int isAnonymous = this.isAnonymous ? 1 : 0;
        final int isNewUser = this.isNewUser ? 1 : 0;
        // Expands to (((fromUid * 31 + wasAnonymous) * 31 + toUid) * 31 + isAnonymous) * 31 +
        // isNewUser. Example: null fromUid and wasAnonymous, toUid "" (hash 0), isAnonymous true
        // and isNewUser false give (0 * 31 + 1) * 31 + 0 = 31.
        return ((n3 + (n * 31 + n2) * 31) * 31 + isAnonymous) * 31 + isNewUser;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "UserChangePayload(fromUid=" + this.fromUid + ", wasAnonymous=" +
                this.wasAnonymous + ", toUid=" + this.toUid + ", isAnonymous=" +
                this.isAnonymous + ", isNewUser=" + this.isNewUser + ")";
    }
}
