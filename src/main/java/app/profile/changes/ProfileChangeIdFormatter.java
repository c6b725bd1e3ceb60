/*
 * Turns a unique identifier, or a partial identifier plus an extra value, into a single id string.
 */
package app.profile.changes;

public interface ProfileChangeIdFormatter {
    String formatUniqueId(ProfileChangeEntryUniqueIdentifier profileChangeEntryUniqueIdentifier);

    String formatPartialId(ProfileChangeEntryPartialIdentifier profileChangeEntryPartialIdentifier, String value);
}
