/*
 * Builds colon-separated lookup keys from the category, group and id of a profile change
 * identifier, in that order for both formatters. Unique ids join null parts as empty text. Partial
 * ids use a replacement the caller supplies, so a partial key can carry a marker in place of
 * unknown parts.
 */
package app.profile.changes.store;

import app.profile.changes.ProfileChangeEntryPartialIdentifier;
import app.profile.changes.ProfileChangeEntryUniqueIdentifier;
import app.profile.changes.ProfileChangeIdFormatter;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierFormatter implements ProfileChangeIdFormatter {
  private final String joinIdentifiers(Collection<String> $this$joinIdentifiers, String blankReplacement) {
    // Fails with IllegalArgumentException when no element remains after the filtering by CollectionsKt.filterNotNull, so
    // an empty input never yields a key.
    if (CollectionsKt.filterNotNull($this$joinIdentifiers).isEmpty()) {
      throw new IllegalArgumentException("Expected at least one identifier to look by");
    }
    // Uses separator ":", no prefix or suffix, and limit -1, so the "..." truncation text never
    // appears. Each element passes through BlankReplacer; for example, ("quotes", null, "42") with
    // replacement "*" gives "quotes:*:42".
    return CollectionsKt.joinToString($this$joinIdentifiers, ":", "", "", -1, "...",
        new BlankReplacer(blankReplacement));
  }

  // Default-argument helper: bit 2 of mask selects an empty replacement.
  static String joinIdentifiers$default(IdentifierFormatter formatter, Collection identifiers,
      String blankReplacement, int mask, Object unused) {
    // formatUniqueId passes mask 2 with a null replacement, so its null parts join as nothing, as
    // in "quotes::42".
    return formatter.joinIdentifiers(identifiers, (mask & 2) != 0 ? "" : blankReplacement);
  }

  @Override
  public String formatUniqueId(ProfileChangeEntryUniqueIdentifier uniqueIdentifier) {
    Intrinsics.checkParameterIsNotNull(uniqueIdentifier, "uniqueIdentifier");
    return joinIdentifiers$default(this, CollectionsKt.listOf(new String[]{uniqueIdentifier.getCategory(), uniqueIdentifier.getGroup(), uniqueIdentifier.getId()}),
        null, 2, null);
  }

  @Override
  public String formatPartialId(ProfileChangeEntryPartialIdentifier partialIdentifier, String blankReplacement) {
    Intrinsics.checkParameterIsNotNull(partialIdentifier, "partialIdentifier");
    Intrinsics.checkParameterIsNotNull(blankReplacement, "blankReplacement");
    return this.joinIdentifiers(CollectionsKt.listOf(new String[]{partialIdentifier.getCategory(), partialIdentifier.getGroup(), partialIdentifier.getId()}),
        blankReplacement);
  }
}
