/*
 * Event value describing a finished dislike: which quote, its author's id and name, whether the
 * author was blocked, and whether the daily collection is affected. DislikeQuoteFragment builds it
 * from a Finish view effect and posts it on ApplicationBus. Equality, hashing and toString cover
 * all five fields.
 */
package app.presentation.dialog.dislike;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeQuoteFinished {
    private final boolean affectsDailyCollection;
    private final boolean isAuthorBlocked;
    private final String authorId;
    private final String authorName;
    private final String quoteId;

    /**
     * The three strings must not be null; the two booleans are stored as given.
     */
    public DislikeQuoteFinished(boolean isAuthorBlocked, String quoteId, String authorId, String authorName,
            boolean affectsDailyCollection) {
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(authorName, "authorName");
        this.isAuthorBlocked = isAuthorBlocked;
        this.quoteId = quoteId;
        this.authorId = authorId;
        this.authorName = authorName;
        this.affectsDailyCollection = affectsDailyCollection;
    }

    public boolean isAuthorBlocked() {
        return this.isAuthorBlocked;
    }

    public String getQuoteId() {
        return this.quoteId;
    }

    public String getAuthorId() {
        return this.authorId;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public boolean getAffectsDailyCollection() {
        return this.affectsDailyCollection;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true. Otherwise the object is equal only if it is another
        // DislikeQuoteFinished with all five fields equal, with the strings compared by value.
        if (this != o) {
            if (o instanceof DislikeQuoteFinished) {
                DislikeQuoteFinished other = (DislikeQuoteFinished) o;
                if (isAuthorBlocked == other.isAuthorBlocked && Intrinsics.areEqual(quoteId, other.quoteId)
                        && Intrinsics.areEqual(authorId, other.authorId)
                        && Intrinsics.areEqual(authorName, other.authorName)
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
        // Each field is folded in order as result = (result + field) * 31, and the last flag is
        // added without a final multiply. A true flag counts as 1, and the int arithmetic wraps on
        // overflow, as Java int multiplication does.
        int result = (isAuthorBlocked ? 1 : 0) * 31;
        String quoteId = this.quoteId;
        result = (result + (quoteId != null ? quoteId.hashCode() : 0)) * 31;
        String authorId = this.authorId;
        result = (result + (authorId != null ? authorId.hashCode() : 0)) * 31;
        String authorName = this.authorName;
        result = (result + (authorName != null ? authorName.hashCode() : 0)) * 31;
        return result + (affectsDailyCollection ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DislikeQuoteFinished(isAuthorBlocked=" + isAuthorBlocked + ", quoteId=" + quoteId + ", authorId="
                + authorId + ", authorName=" + authorName + ", affectsDailyCollection=" + affectsDailyCollection + ")";
    }
}
