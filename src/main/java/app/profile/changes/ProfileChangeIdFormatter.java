package app.profile.changes;

/**
 * Builds id strings from full or partial entry identifiers.
 */
public interface ProfileChangeIdFormatter {
    String format(ProfileChangeEntryUniqueIdentifier profileChangeEntryUniqueIdentifier);

    String formatPartial(ProfileChangeEntryPartialIdentifier profileChangeEntryPartialIdentifier, String value);
}
