/*
 * Enumerates message kinds, each holding a type string that its getter returns.
 */
package app;

public enum MessageType {
    PLAY_BILLING_SUBSCRIPTION_STATUS("PLAY_BILLING_SUBSCRIPTION_STATUS"),
    FEEDBACK_RESPONSE("FEEDBACK_RESPONSE"),
    NEW_MESSAGE("NEW_MESSAGE"),
    CONVERSATION_UPDATE("CONVERSATION_UPDATE"),
    USER_CHANGED_RETRY("USER_CHANGED_RETRY"),
    BLOCKED_CONTENT("BLOCKED_CONTENT"),
    LIKED_CONTENT("LIKED_CONTENT"),
    PROFILE_UPDATED("PROFILE_UPDATED"),
    PROFILE_REQUEST_SYNC("PROFILE_REQUEST_SYNC");

    /**
     * Every stored string equals its constant's name, so getType() returns the same text as
     * name(), for example NEW_MESSAGE.
     */
    private final String type;

    MessageType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
