/*
 * Defines the one-shot effect values that FavoriteQuotesViewModel places on its single-event
 * channel, each holding only the data the view needs to act once. The view model builds them
 * inside its Rx subscriptions, and the view reads them through getters. Fields are final and set
 * only in constructors. NoOpAction is one shared instance that is posted before and after requests
 * so the channel holds no stale effect.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;

import app.quote.model.Quote;

/**
 * One-shot effects that FavoriteQuotesViewModel posts and FavoriteQuotesListFragment renders.
 */
public abstract class FavoriteQuotesAction {

    /** Clears the single-event channel so an earlier effect is not delivered again, and closes the more-actions menu. */
    public static final class NoOpAction extends FavoriteQuotesAction {
        /**
         * Holds no data, so every post reuses this single instance.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();
    }

    /**
     * Posted by checkFavoriteAccess only when isFeatureAvailable yields true. It carries the
     * author name and text directly, so the view needs no further lookup.
     */
    public static final class CopyToClipboard extends FavoriteQuotesAction {
        private final String authorName;
        private final String quoteText;

        public CopyToClipboard(String authorName, String quoteText) {
            this.authorName = authorName;
            this.quoteText = quoteText;
        }

        public final String getAuthorName() { return authorName; }

        public final String getQuoteText() { return quoteText; }
    }

    /**
     * The rationale names the blocked feature: COPY_QUOTE_TEXT_TO_CLIPBOARD from
     * checkFavoriteAccess, or ADD_QUOTE_NOTE from addNoteForQuote. The sku is minRequiredSku of
     * the default feature in the first case, or the sku reported by
     * AccessResult.MembershipRequired in the second.
     */
    public static final class ShowMembershipRequired extends FavoriteQuotesAction {
        private final PremiumFeatureKind rationale;
        private final String sku;

        public ShowMembershipRequired(PremiumFeatureKind rationale, String sku) {
            this.rationale = rationale;
            this.sku = sku;
        }

        public final PremiumFeatureKind getRationale() { return rationale; }

        public final String getSku() { return sku; }
    }

    /**
     * liked is the new state, not the old one. toggleLike negates the stored value, so a stored
     * false posts true, and the effect is set only after the preference write completes.
     */
    public static final class ShowQuoteLikeChangeStatus extends FavoriteQuotesAction {
        private final boolean liked;

        public ShowQuoteLikeChangeStatus(boolean liked) { this.liked = liked; }

        public final boolean isLiked() { return liked; }
    }

    /**
     * The note id comes from AccessResult.Modify and is passed through unchanged.
     */
    public static final class ShowModifyNoteModal extends FavoriteQuotesAction {
        private final String noteId;

        public ShowModifyNoteModal(String noteId) { this.noteId = noteId; }

        public final String getNoteId() { return noteId; }
    }

    /**
     * Built from one zip in updateQuoteState. The liked and pinned flags are false when their
     * source emits nothing, and note is whether a related note was found. Position and screen
     * coordinates are copied from the caller.
     */
    public static final class ShowMoreActions extends FavoriteQuotesAction {
        private final Quote quote;
        private final int itemPosition;
        private final int screenX;
        private final int screenY;
        private final boolean liked;
        private final boolean note;
        private final boolean pinned;

        public ShowMoreActions(Quote quote, int itemPosition, int screenX, int screenY, boolean liked, boolean note, boolean pinned) {
            this.quote = quote;
            this.itemPosition = itemPosition;
            this.screenX = screenX;
            this.screenY = screenY;
            this.liked = liked;
            this.note = note;
            this.pinned = pinned;
        }

        public final Quote getQuote() { return quote; }

        public final int getItemPosition() { return itemPosition; }

        public final int getScreenX() { return screenX; }

        public final int getScreenY() { return screenY; }

        public final boolean isLiked() { return liked; }

        public final boolean hasNote() { return note; }

        public final boolean isPinned() { return pinned; }
    }

    /**
     * Posted by both openQuoteDetails and addQuoteToFavorites. authorId is read from the quote's
     * author, not passed in separately.
     */
    public static final class ShowAuthorInfo extends FavoriteQuotesAction {
        private final String quoteId;
        private final String authorId;
        private final int position;

        public ShowAuthorInfo(String quoteId, String authorId, int position) {
            this.quoteId = quoteId;
            this.authorId = authorId;
            this.position = position;
        }

        public final String getQuoteId() { return quoteId; }

        public final String getAuthorId() { return authorId; }

        public final int getPosition() { return position; }
    }

    /**
     * Fields are taken from the quote that shareQuote fetches by id.
     */
    public static final class ShareQuote extends FavoriteQuotesAction {
        private final String quoteId;
        private final String text;
        private final String author;

        public ShareQuote(String quoteId, String text, String author) {
            this.quoteId = quoteId;
            this.text = text;
            this.author = author;
        }

        public final String getText() { return text; }

        public final String getAuthor() { return author; }
    }

    /**
     * Posted only when toggleFavorite reports that the quote is no longer a favorite. Adding a
     * favorite posts nothing.
     */
    public static final class ShowRemovedFromFavorites extends FavoriteQuotesAction {
        private final String quoteId;

        public ShowRemovedFromFavorites(String quoteId) { this.quoteId = quoteId; }

        public final String getQuoteId() { return quoteId; }
    }

    /**
     * setQuoteAsCurrent maps its pin result through PinnedStateMapper for the given quote id
     * before setting the effect.
     */
    public static final class ShowCurrentQuoteSet extends FavoriteQuotesAction {
        private final String quoteId;
        private final boolean pinned;

        public ShowCurrentQuoteSet(String quoteId, boolean pinned) {
            this.quoteId = quoteId;
            this.pinned = pinned;
        }

        public final String getQuoteId() { return quoteId; }

        public final boolean isPinned() { return pinned; }
    }
}
