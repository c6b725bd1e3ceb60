/*
 * Immutable value pairing a user id, which may be null, with an anonymous flag. equals and
 * hashCode both use exactly these two fields, so instances with the same uid and flag compare
 * equal and hash alike. toString prints both fields.
 */
package com.gmail.legendaryquotesapp.utils.login;

import kotlin.jvm.internal.Intrinsics;

final class UserChange {
    private final String uid;
    private final boolean isAnonymous;

    public UserChange(String uid, boolean isAnonymous) {
        this.uid = uid;
        this.isAnonymous = isAnonymous;
    }

    public final String getUid() {
        return this.uid;
    }

    public final boolean isAnonymous() {
        return this.isAnonymous;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserChange) {
                UserChange other = (UserChange) o;
                // Intrinsics.areEqual treats two null uids as equal.
                if (Intrinsics.areEqual(this.uid, other.uid) && this.isAnonymous == other.isAnonymous) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String uid = this.uid;
        // A null uid hashes as 0. For example, uid "a" with isAnonymous true gives 97 * 31 + 1 =
        // 3008.
        int result = (uid != null ? uid.hashCode() : 0) * 31;
        boolean anonymous = this.isAnonymous;
        int anonymousHash = anonymous ? 1 : 0;
        if (anonymous) {
            anonymousHash = 1;
        }

        return result + anonymousHash;
    }

    @Override
    public String toString() {
        return "UserChange(uid=" + this.uid + ", isAnonymous=" + this.isAnonymous + ")";
    }
}
