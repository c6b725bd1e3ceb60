/*
 * Defines a fixed set of commands for the quote screen, each a nested subclass of QuoteAction
 * carrying only the data its handler needs. Because the base constructor is private, no class
 * outside this one can extend it, so code that branches on the subclass sees a known set of cases.
 * Subclasses with data behave as value objects: equals compares every field, hashCode folds the
 * fields in declaration order with multiplier 31, and toString prints each field by name.
 * Subclasses without data are singletons reached through INSTANCE, and they keep Object's identity
 * equality.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import android.net.Uri;

import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;

import app.quote.model.Quote;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuoteAction {

    /**
     * Private so that only the classes nested here can extend QuoteAction; a new action has to be
     * added as another nested class in this file.
     */
    private QuoteAction() {
    }

    /**
     * Carries a Uri that must not be null; two instances are equal exactly when their Uri values
     * are equal.
     */
    public static final class OpenQuoteLink extends QuoteAction {
        private final Uri uri;

        public final Uri getUri() {
            return this.uri;
        }

        public OpenQuoteLink(Uri uri) {
            super();
            // Rejects null at construction by throwing an exception that names the parameter, so
            // every instance holds a real Uri.
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        @Override
        public String toString() {
            return "OpenQuoteLink(uri=" + this.uri + ')';
        }

        @Override
        public int hashCode() {
            // Because the constructor rejects null, the zero branch never runs for an instance
            // built here; the result is the Uri's own hash.
            return this.uri != null ? this.uri.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof OpenQuoteLink))
                return false;
            OpenQuoteLink that = (OpenQuoteLink)other;
            // areEqual is a null-safe equals call, so the result follows Uri.equals.
            return Intrinsics.areEqual(this.uri, that.uri);
        }
    }

    /**
     * Carries the quote text and the author name, both required to be non-null; the constructor
     * takes the text first and the author second.
     */
    public static final class OpenShare extends QuoteAction {
        private final String quoteText;
        private final String authorName;

        public final String getQuoteText() {
            return this.quoteText;
        }

        public final String getAuthorName() {
            return this.authorName;
        }

        public OpenShare(String quoteText, String authorName) {
            super();
            Intrinsics.checkNotNullParameter(quoteText, "quoteText");
            Intrinsics.checkNotNullParameter(authorName, "authorName");
            this.quoteText = quoteText;
            this.authorName = authorName;
        }

        @Override
        public String toString() {
            return "OpenShare(quoteText=" + this.quoteText + ", authorName=" + this.authorName + ')';
        }

        @Override
        public int hashCode() {
            // Folds both strings with multiplier 31, text first: for text "a" and author "b" the
            // hash is 97 * 31 + 98 = 3105, while swapping the two strings gives 98 * 31 + 97 =
            // 3135. Large string hashes overflow and wrap, which still gives a usable hash.
            final int result = this.quoteText != null ? this.quoteText.hashCode() : 0;
            return result * 31 + (this.authorName != null ? this.authorName.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof OpenShare))
                return false;
            OpenShare that = (OpenShare)other;
            // Compares the text first and returns false as soon as it differs, so the author is
            // compared only when the texts match.
            if(!Intrinsics.areEqual(this.quoteText, that.quoteText))
                return false;
            return Intrinsics.areEqual(this.authorName, that.authorName);
        }
    }

    /**
     * Pairs a required quote id with a pinned flag; the flag takes part in equality, so the same
     * id pinned and unpinned gives two unequal actions.
     */
    public static final class ShowCurrentQuoteSet extends QuoteAction {
        private final String quoteId;
        private final boolean isPinned;

        public final String getQuoteId() {
            return this.quoteId;
        }

        public final boolean isPinned() {
            return this.isPinned;
        }

        public ShowCurrentQuoteSet(String quoteId, boolean isPinned) {
            super();
            Intrinsics.checkNotNullParameter(quoteId, "quoteId");
            this.quoteId = quoteId;
            this.isPinned = isPinned;
        }

        @Override
        public String toString() {
            return "ShowCurrentQuoteSet(quoteId=" + this.quoteId + ", isPinned=" + this.isPinned + ')';
        }

        @Override
        public int hashCode() {
            final int result = this.quoteId != null ? this.quoteId.hashCode() : 0;
            // The flag adds 1 when true and 0 when false: for quoteId "q" (hash 113) and isPinned
            // true the result is 113 * 31 + 1 = 3504.
            return result * 31 + (this.isPinned ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof ShowCurrentQuoteSet))
                return false;
            ShowCurrentQuoteSet that = (ShowCurrentQuoteSet)other;
            if(!Intrinsics.areEqual(this.quoteId, that.quoteId))
                return false;
            return this.isPinned == that.isPinned;
        }
    }

    /**
     * Carries one required note id and compares by that id alone.
     */
    public static final class EditNote extends QuoteAction {
        private final String noteId;

        public final String getNoteId() {
            return this.noteId;
        }

        public EditNote(String noteId) {
            super();
            Intrinsics.checkNotNullParameter(noteId, "noteId");
            this.noteId = noteId;
        }

        @Override
        public String toString() {
            return "EditNote(noteId=" + this.noteId + ')';
        }

        @Override
        public int hashCode() {
            return this.noteId != null ? this.noteId.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof EditNote))
                return false;
            EditNote that = (EditNote)other;
            return Intrinsics.areEqual(this.noteId, that.noteId);
        }
    }

    /**
     * The only data class here with a nullable field: sku is stored without a null check, while
     * the rationale must be non-null, and toString prints a missing sku as "null".
     */
    public static final class MembershipRequired extends QuoteAction {
        private final PremiumFeatureKind membershipActionRationale;
        private final String sku;

        public final PremiumFeatureKind getMembershipActionRationale() {
            return this.membershipActionRationale;
        }

        public final String getSku() {
            return this.sku;
        }

        public MembershipRequired(PremiumFeatureKind membershipActionRationale, String sku) {
            super();
            Intrinsics.checkNotNullParameter(membershipActionRationale, "membershipActionRationale");
            this.membershipActionRationale = membershipActionRationale;
            this.sku = sku;
        }

        @Override
        public String toString() {
            return "MembershipRequired(membershipActionRationale=" + this.membershipActionRationale + ", sku=" + this.sku + ')';
        }

        @Override
        public int hashCode() {
            final int result = this.membershipActionRationale != null ? this.membershipActionRationale.hashCode() : 0;
            // A null sku contributes 0, so an instance with a null sku hashes to 31 times the
            // rationale's hash.
            return result * 31 + ((sku == null ? 0 : sku.hashCode()));
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof MembershipRequired))
                return false;
            MembershipRequired that = (MembershipRequired)other;
            if(!Intrinsics.areEqual(this.membershipActionRationale, that.membershipActionRationale))
                return false;
            // Null-safe, so two instances with the same rationale and both skus null are equal.
            return Intrinsics.areEqual(this.sku, that.sku);
        }
    }

    /**
     * Holds any int position with no range check; negative or out-of-range values pass through
     * unchanged to whatever handles the action.
     */
    public static final class ScrollToPagePosition extends QuoteAction {
        private final int position;

        public final int getPosition() {
            return this.position;
        }

        public ScrollToPagePosition(int position) {
            super();
            this.position = position;
        }

        @Override
        public String toString() {
            return "ScrollToPagePosition(position=" + this.position + ')';
        }

        @Override
        public int hashCode() {
            // The position is its own hash, so ScrollToPagePosition(3) hashes to 3.
            return this.position;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof ScrollToPagePosition))
                return false;
            ScrollToPagePosition that = (ScrollToPagePosition)other;
            return this.position == that.position;
        }
    }

    /**
     * Pairs a required quote id with a flag; as in ShowCurrentQuoteSet, hashCode folds the id's
     * hash with 1 or 0 for the flag.
     */
    public static final class ShowDislikeDialog extends QuoteAction {
        private final String quoteId;
        private final boolean affectsDailyCollection;

        public final boolean isAffectsDailyCollection() {
            return this.affectsDailyCollection;
        }

        public final String getQuoteId() {
            return this.quoteId;
        }

        public ShowDislikeDialog(String quoteId, final boolean affectsDailyCollection) {
            super();
            Intrinsics.checkNotNullParameter(quoteId, "quoteId");
            this.quoteId = quoteId;
            this.affectsDailyCollection = affectsDailyCollection;
        }

        @Override
        public String toString() {
            return "ShowDislikeDialog(quoteId=" + this.quoteId + ", affectsDailyCollection=" + this.affectsDailyCollection + ')';
        }

        @Override
        public int hashCode() {
            final int result = this.quoteId != null ? this.quoteId.hashCode() : 0;
            return result * 31 + (this.affectsDailyCollection ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof ShowDislikeDialog))
                return false;
            ShowDislikeDialog that = (ShowDislikeDialog)other;
            if(!Intrinsics.areEqual(this.quoteId, that.quoteId))
                return false;
            return this.affectsDailyCollection == that.affectsDailyCollection;
        }
    }

    /**
     * The private constructor leaves INSTANCE as the one instance other code can obtain, so
     * reference comparison and equals give the same answer.
     */
    public static final class Dismiss extends QuoteAction {
        public static final Dismiss INSTANCE = new Dismiss();
        private Dismiss() {
            super();
        }
    }

    /**
     * Holds only a flag, so hashCode has just two possible values, 1 for true and 0 for false.
     */
    public static final class BeginTeardown extends QuoteAction {
        private final boolean withTransition;

        public final boolean isWithTransition() {
            return this.withTransition;
        }

        public BeginTeardown(final boolean withTransition) {
            super();
            this.withTransition = withTransition;
        }

        @Override
        public String toString() {
            return "BeginTeardown(withTransition=" + this.withTransition + ')';
        }

        @Override
        public int hashCode() {
            return this.withTransition ? 1 : 0;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof BeginTeardown))
                return false;
            BeginTeardown that = (BeginTeardown)other;
            return this.withTransition == that.withTransition;
        }
    }

    /**
     * Data-free singleton built the same way as Dismiss; comparing by reference and comparing with
     * equals are the same here.
     */
    public static final class NavigateUp extends QuoteAction {
        public static final NavigateUp INSTANCE = new NavigateUp();
        private NavigateUp() {
            super();
        }
    }

    /**
     * Another data-free singleton following the Dismiss pattern.
     */
    public static final class ClosePreview extends QuoteAction {
        public static final ClosePreview INSTANCE = new ClosePreview();
        private ClosePreview() {
            super();
        }
    }

    /**
     * Carries the quote, a screen position, an item position and three state flags; itemPosition
     * has no getter and is read only by toString, equals and hashCode, so two actions that differ
     * only in it are still unequal.
     */
    public static final class ShowMoreInfoActions extends QuoteAction {
        private final Quote quote;
        private final int screenX;
        private final int screenY;
        private final int itemPosition;
        private final boolean isLiked;
        private final boolean hasNote;
        private final boolean isPinned;

        public final Quote getQuote() {
            return this.quote;
        }

        public final int getScreenX() {
            return this.screenX;
        }

        public final int getScreenY() {
            return this.screenY;
        }

        public final boolean isLiked() {
            return this.isLiked;
        }

        public final boolean hasNote() {
            return this.hasNote;
        }

        public final boolean isPinned() {
            return this.isPinned;
        }

        public ShowMoreInfoActions(Quote quote, final int screenX, final int screenY, final int itemPosition, final boolean isLiked, final boolean hasNote, final boolean isPinned) {
            super();
            // Only quote is null-checked; the other arguments are primitives, and no range is
            // enforced on the coordinates or on itemPosition.
            Intrinsics.checkNotNullParameter(quote, "quote");
            this.quote = quote;
            this.screenX = screenX;
            this.screenY = screenY;
            this.itemPosition = itemPosition;
            this.isLiked = isLiked;
            this.hasNote = hasNote;
            this.isPinned = isPinned;
        }

        @Override
        public String toString() {
            return "ShowMoreInfoActions(quote=" + this.quote + ", screenX=" + this.screenX + ", screenY=" + this.screenY + ", itemPosition=" + this.itemPosition + ", isLiked=" + this.isLiked + ", hasNote=" + this.hasNote + ", isPinned=" + this.isPinned + ')';
        }

        @Override
        public int hashCode() {
            // Folds all seven fields in declaration order with multiplier 31; reordering the
            // fields or these steps changes every hash value, and intermediate overflow wraps
            // silently.
            final int result = this.quote != null ? this.quote.hashCode() : 0;
            final int result2 = result * 31 + this.screenX;
            final int result3 = result2 * 31 + this.screenY;
            final int result4 = result3 * 31 + this.itemPosition;
            final int result5 = result4 * 31 + (this.isLiked ? 1 : 0);
            final int result6 = result5 * 31 + (this.hasNote ? 1 : 0);
            return result6 * 31 + (this.isPinned ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof ShowMoreInfoActions))
                return false;
            ShowMoreInfoActions that = (ShowMoreInfoActions)other;
            // Compares the quote first through Quote.equals, then each primitive in declaration
            // order, returning false at the first difference.
            if(!Intrinsics.areEqual(this.quote, that.quote))
                return false;
            if(this.screenX != that.screenX)
                return false;
            if(this.screenY != that.screenY)
                return false;
            if(this.itemPosition != that.itemPosition)
                return false;
            if(this.isLiked != that.isLiked)
                return false;
            if(this.hasNote != that.hasNote)
                return false;
            return this.isPinned == that.isPinned;
        }
    }

    /**
     * Data-free singleton; see Dismiss.
     */
    public static final class Refresh extends QuoteAction {
        public static final Refresh INSTANCE = new Refresh();
        private Refresh() {
            super();
        }
    }

    /**
     * Holds only a visibility flag and, like BeginTeardown, hashes to 1 or 0.
     */
    public static final class ShowScrollUpButton extends QuoteAction {
        private final boolean shouldShow;

        public final boolean isShouldShow() {
            return this.shouldShow;
        }

        public ShowScrollUpButton(final boolean shouldShow) {
            super();
            this.shouldShow = shouldShow;
        }

        @Override
        public String toString() {
            return "ShowScrollUpButton(shouldShow=" + this.shouldShow + ')';
        }

        @Override
        public int hashCode() {
            return this.shouldShow ? 1 : 0;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof ShowScrollUpButton))
                return false;
            ShowScrollUpButton that = (ShowScrollUpButton)other;
            return this.shouldShow == that.shouldShow;
        }
    }

    /**
     * Data-free singleton; see Dismiss.
     */
    public static final class ScrollToTop extends QuoteAction {
        public static final ScrollToTop INSTANCE = new ScrollToTop();
        private ScrollToTop() {
            super();
        }
    }

    /**
     * Data-free singleton separate from Refresh: equality is identity, so Reload.INSTANCE never
     * equals Refresh.INSTANCE.
     */
    public static final class Reload extends QuoteAction {
        public static final Reload INSTANCE = new Reload();
        private Reload() {
            super();
        }
    }

    /**
     * Same shape as ScrollToPagePosition but a separate type: ScrollToPositionInPage(3) and
     * ScrollToPagePosition(3) share the hash 3 yet are unequal, because each equals checks its own
     * class with instanceof.
     */
    public static final class ScrollToPositionInPage extends QuoteAction {
        private final int position;

        public final int getPosition() {
            return this.position;
        }

        public ScrollToPositionInPage(int position) {
            super();
            this.position = position;
        }

        @Override
        public String toString() {
            return "ScrollToPositionInPage(position=" + this.position + ')';
        }

        @Override
        public int hashCode() {
            return this.position;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof ScrollToPositionInPage))
                return false;
            ScrollToPositionInPage that = (ScrollToPositionInPage)other;
            return this.position == that.position;
        }
    }

    /**
     * Holds only the new liked flag; hashCode is 1 for liked and 0 otherwise.
     */
    public static final class ShowQuoteLikeChangeStatus extends QuoteAction {
        private final boolean isLiked;

        public final boolean isLiked() {
            return this.isLiked;
        }

        public ShowQuoteLikeChangeStatus(final boolean isLiked) {
            super();
            this.isLiked = isLiked;
        }

        @Override
        public String toString() {
            return "ShowQuoteLikeChangeStatus(isLiked=" + this.isLiked + ')';
        }

        @Override
        public int hashCode() {
            return this.isLiked ? 1 : 0;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof ShowQuoteLikeChangeStatus))
                return false;
            ShowQuoteLikeChangeStatus that = (ShowQuoteLikeChangeStatus)other;
            return this.isLiked == that.isLiked;
        }
    }

    /**
     * Carries a required quote id and compares by that id alone.
     */
    public static final class ShowQuoteFavoriteRemoved extends QuoteAction {
        private final String quoteId;

        public final String getQuoteId() {
            return this.quoteId;
        }

        public ShowQuoteFavoriteRemoved(String quoteId) {
            super();
            Intrinsics.checkNotNullParameter(quoteId, "quoteId");
            this.quoteId = quoteId;
        }

        @Override
        public String toString() {
            return "ShowQuoteFavoriteRemoved(quoteId=" + this.quoteId + ')';
        }

        @Override
        public int hashCode() {
            return this.quoteId != null ? this.quoteId.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof ShowQuoteFavoriteRemoved))
                return false;
            ShowQuoteFavoriteRemoved that = (ShowQuoteFavoriteRemoved)other;
            return Intrinsics.areEqual(this.quoteId, that.quoteId);
        }
    }

    /**
     * Stores the author before the text, the reverse of OpenShare; both parameters are Strings, so
     * swapping the arguments at a call site compiles and silently exchanges them.
     */
    public static final class CopyToClipboard extends QuoteAction {
        private final String authorName;
        private final String quoteText;

        public final String getAuthorName() {
            return this.authorName;
        }

        public final String getQuoteText() {
            return this.quoteText;
        }

        public CopyToClipboard(String authorName, String quoteText) {
            super();
            Intrinsics.checkNotNullParameter(authorName, "authorName");
            Intrinsics.checkNotNullParameter(quoteText, "quoteText");
            this.authorName = authorName;
            this.quoteText = quoteText;
        }

        @Override
        public String toString() {
            return "CopyToClipboard(authorName=" + this.authorName + ", quoteText=" + this.quoteText + ')';
        }

        @Override
        public int hashCode() {
            // Folds the author first, then the text, following this class's field order rather
            // than OpenShare's: author "a" and text "b" hash to 97 * 31 + 98 = 3105.
            final int result = this.authorName != null ? this.authorName.hashCode() : 0;
            return result * 31 + (this.quoteText != null ? this.quoteText.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other)
                return true;
            if(!(other instanceof CopyToClipboard))
                return false;
            CopyToClipboard that = (CopyToClipboard)other;
            if(!Intrinsics.areEqual(this.authorName, that.authorName))
                return false;
            return Intrinsics.areEqual(this.quoteText, that.quoteText);
        }
    }
}
