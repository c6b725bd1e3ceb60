package app.data.messaging.repository;

/**
 * What a new system message does when one with the same key is already queued: KEEP adds it
 * beside the old one, REPLACE removes the old one first.
 */
public enum ConversationConflictPolicy {
    KEEP,
    REPLACE
}
