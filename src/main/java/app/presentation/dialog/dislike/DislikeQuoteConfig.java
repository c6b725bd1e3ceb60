/*
 * Immutable value naming the quote the dislike dialog acts on, plus two flags for that quote.
 * Equality, hashing and toString cover all three fields.
 */
package app.presentation.dialog.dislike;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DislikeQuoteConfig {
    private final boolean affectsDailyCollection;
    private final String quoteId;
    private final boolean skipLimits;

    /**
     * quoteId must not be null; the two flags are stored as given.
     */
    public DislikeQuoteConfig(String quoteId, boolean skipLimits, boolean affectsDailyCollection) {
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        this.quoteId = quoteId;
        this.skipLimits = skipLimits;
        this.affectsDailyCollection = affectsDailyCollection;
    }

    // Kotlin default-arguments constructor: skipLimits defaults to false, affectsDailyCollection to true
    public DislikeQuoteConfig(String quoteId, boolean skipLimits, boolean affectsDailyCollection, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, so new DislikeQuoteConfig(id, true, false, 6, null)
        // still yields skipLimits false and affectsDailyCollection true.
        this(quoteId, (mask & 2) != 0 ? false : skipLimits, (mask & 4) != 0 ? true : affectsDailyCollection);
    }

    public String getQuoteId() {
        return this.quoteId;
    }

    public boolean getSkipLimits() {
        return this.skipLimits;
    }

    public boolean getAffectsDailyCollection() {
        return this.affectsDailyCollection;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Any other object must be a DislikeQuoteConfig with
        // all three fields equal.
        if (this != o) {
            if (o instanceof DislikeQuoteConfig) {
                DislikeQuoteConfig other = (DislikeQuoteConfig) o;
                if (Intrinsics.areEqual(quoteId, other.quoteId) && skipLimits == other.skipLimits
                        && affectsDailyCollection == other.affectsDailyCollection) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String quoteId = this.quoteId;
        // Example: quoteId "a" (hash 97) with skipLimits false and affectsDailyCollection true
        // gives (97*31+0)*31+1 = 93218.
        int result = (quoteId != null ? quoteId.hashCode() : 0) * 31;
        result = (result + (skipLimits ? 1 : 0)) * 31;
        return result + (affectsDailyCollection ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DislikeQuoteConfig(quoteId=" + quoteId + ", skipLimits=" + skipLimits + ", affectsDailyCollection="
                + affectsDailyCollection + ")";
    }
}
