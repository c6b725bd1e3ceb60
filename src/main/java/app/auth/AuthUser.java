/*
 * Immutable value holding a signed-in user's id, anonymous flag, display name and avatar Uri.
 * Equality and hashing cover all four fields, so two equal snapshots compare equal in a stream.
 */
package app.auth;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUser {
    private final String uid;
    private final boolean anonymous;
    private final String displayName;
    private final Uri avatarUrl;

    public AuthUser(String uid, boolean anonymous, String displayName, Uri avatarUrl) {
        // Only uid is required to be non-null; display name and avatar may be null.
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        this.uid = uid;
        this.anonymous = anonymous;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }

    public final Uri getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getUid() {
        return this.uid;
    }

    public final boolean isAnonymous() {
        return this.anonymous;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Identity returns true at once; an object that is not an AuthUser, or any differing
        // field, gives false.
        if (this != other) {
            if (other instanceof AuthUser) {
                AuthUser authUser = (AuthUser) other;
                if (!Intrinsics.areEqual(this.uid, authUser.uid) || this.anonymous != authUser.anonymous || !Intrinsics.areEqual(this.displayName, authUser.displayName) || !Intrinsics.areEqual(this.avatarUrl, authUser.avatarUrl)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the four field hashes with multiplier 31; for a uid hashing to h, anonymous true
        // and both other fields null, the result is h*29791 + 961.
        String uidValue = this.uid;
        int result = (uidValue != null ? uidValue.hashCode() : 0) * 31;
        int anonymousHash = this.anonymous ? 1 : 0;
        result = (result + anonymousHash) * 31;
        String displayNameValue = this.displayName;
        result = (result + (displayNameValue != null ? displayNameValue.hashCode() : 0)) * 31;
        Uri avatarUrlValue = this.avatarUrl;
        return result + (avatarUrlValue != null ? avatarUrlValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists all four fields, printing null ones as the text null.
        return "AuthUser(uid=" + this.uid + ", isAnonymous=" + this.anonymous + ", displayName=" + this.displayName + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
