/*
 * Gson-mapped message naming the instance that requested a profile change and the new version
 * string. Nothing in the class assigns the two fields, so either may be null. equals, hashCode and
 * toString all handle null.
 */
package com.gmail.legendaryquotesapp.services.messaging.content;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO with information about profile version change.
 */
public final class UserProfileUpdateMessage {

    @SerializedName("requestingInstanceId")
    private String requestingInstanceId;

    @SerializedName("newVersion")
    private String newVersion;

    public final String getNewVersion() {
        return this.newVersion;
    }

    public final String getRequestingInstanceId() {
        return this.requestingInstanceId;
    }

    @Override
    public boolean equals(final Object other) {
        // Intrinsics.areEqual counts two nulls as equal, so two messages with both fields null are
        // equal.
        return this == other || (other instanceof UserProfileUpdateMessage && Intrinsics.areEqual(this.requestingInstanceId, ((UserProfileUpdateMessage) other).requestingInstanceId) && Intrinsics.areEqual(this.newVersion, ((UserProfileUpdateMessage) other).newVersion));
    }

    @Override
    public int hashCode() {
        final String requestingInstanceId = this.requestingInstanceId;
        final int n = 0;
        int hashCode;
        if (requestingInstanceId != null) {
            hashCode = requestingInstanceId.hashCode();
        }
        else {
            hashCode = 0;
        }
        final String newVersion = this.newVersion;
        int hashCode2 = n;
        if (newVersion != null) {
            hashCode2 = newVersion.hashCode();
        }
        // Example: both fields null gives 0. An id "a" (hash 97) with a null version gives 97 * 31
        // = 3007.
        return hashCode2 + hashCode * 31;
    }

    @Override
    public String toString() {
        return "UserProfileUpdateMessage(requestingInstanceId=" + this.requestingInstanceId + ", newVersion=" + this.newVersion + ")";
    }
}
