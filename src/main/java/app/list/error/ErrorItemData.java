/*
 * Immutable value carrying the message shown in an error row of a list. Equality, hash and string
 * form depend only on that message.
 */
package app.list.error;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorItemData {

    private final String message;

    public ErrorItemData(String message) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Two items are equal when they are the same instance, or when both are ErrorItemData holding
     * equal messages.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorItemData) {
                ErrorItemData errorItemData = (ErrorItemData) other;
                if (Intrinsics.areEqual((Object) this.message, (Object) errorItemData.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "ErrorItemData(message=" + this.message + ")";
    }

    /**
     * Uses the message's own hash, so equal items hash alike; a null message would give 0.
     */
    public int hashCode() {
        String str = this.message;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
