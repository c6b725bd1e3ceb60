/*
 * A closed set of immutable one-shot effect objects. The home view model posts them one at a time
 * through a single-event LiveData, and the view switches on their concrete type. Effects without
 * data are singletons, so the view can compare them by identity. Effects with data carry only ids,
 * positions and flags that were fixed when the effect was built. No effect holds a reference back
 * to the view model.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import android.net.Uri;

import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;

/**
 * One-shot effects of the home tab that HomeFragment turns into navigation, dialogs, snackbars and
 * toasts.
 */
public abstract class HomeSectionViewEffects {
    /**
     * A private constructor means only the nested classes can extend this type, so a switch over
     * the subclasses below covers every effect.
     */
    private HomeSectionViewEffects() {
    }

    /**
     * Carries the Uri for the browser to open.
     */
    public static final class OpenBrowser extends HomeSectionViewEffects {
        private final Uri uri;

        public OpenBrowser(Uri uri) {
            this.uri = uri;
        }

        public final Uri getUri() {
            return uri;
        }
    }

    /**
     * Posted by the share action, after the quote has been loaded by id, so its id and text match
     * the stored quote.
     */
    public static final class OpenQuoteCard extends HomeSectionViewEffects {
        private final String quoteId;
        private final String quoteText;

        public OpenQuoteCard(String quoteId, String quoteText) {
            this.quoteId = quoteId;
            this.quoteText = quoteText;
        }

        public final String getQuoteId() {
            return quoteId;
        }

        public final String getQuoteText() {
            return quoteText;
        }
    }

    /**
     * Posted by the more-info action. It carries the same two values as OpenQuoteCard but leads to
     * the info screen instead of the share card.
     */
    public static final class OpenQuoteInfoEffect extends HomeSectionViewEffects {
        private final String quoteId;
        private final String quoteText;

        public OpenQuoteInfoEffect(String quoteId, String quoteText) {
            this.quoteId = quoteId;
            this.quoteText = quoteText;
        }

        public final String getQuoteId() {
            return quoteId;
        }

        public final String getQuoteText() {
            return quoteText;
        }
    }

    /** Both flags may be set at once: the review is requested and the note suggested. */
    public static final class ReviewOrNoteSuggestion extends HomeSectionViewEffects {
        private final String quoteId;
        /**
         * Set when the app is not yet rated. noteSuggested is set only when the remote toggle is
         * on and the quote has no note. The view model posts this effect only if at least one of
         * the two is true.
         */
        private final boolean reviewDue;
        private final boolean noteSuggested;

        public ReviewOrNoteSuggestion(String quoteId, boolean reviewDue, boolean noteSuggested) {
            this.quoteId = quoteId;
            this.reviewDue = reviewDue;
            this.noteSuggested = noteSuggested;
        }

        public final String getQuoteId() {
            return quoteId;
        }

        public final boolean isReviewDue() {
            return reviewDue;
        }

        public final boolean isNoteSuggested() {
            return noteSuggested;
        }
    }

    /**
     * Posted when a weekly-tips slide is tapped. It holds the tapped slide's position and the id
     * of the tip shown in the current view state.
     */
    public static final class OpenObleLia extends HomeSectionViewEffects {
        private final int position;
        private final String obleLiaId;

        public OpenObleLia(int position, String obleLiaId) {
            this.position = position;
            this.obleLiaId = obleLiaId;
        }

        public final int getPosition() {
            return position;
        }

        public final String getObleLiaId() {
            return obleLiaId;
        }
    }

    /**
     * Posted only when the dislike check allows it. Otherwise DailyDislikeLimitReached goes out
     * for the same click.
     */
    public static final class ShowDislikeDialog extends HomeSectionViewEffects {
        private final String quoteId;

        public ShowDislikeDialog(String quoteId) {
            this.quoteId = quoteId;
        }

        public final String getQuoteId() {
            return quoteId;
        }
    }

    /**
     * Created only by the note-editor flow, which passes the id it received from the modify-access
     * check.
     */
    public static final class EditNote extends HomeSectionViewEffects {
        private final String quoteId;

        public EditNote(String quoteId) {
            this.quoteId = quoteId;
        }

        public final String getQuoteId() {
            return quoteId;
        }
    }

    /**
     * The position is an index into the daily quote list. For example, cycling from the last of
     * three quotes posts position 0.
     */
    public static final class ScrollToQuote extends HomeSectionViewEffects {
        private final int position;

        public ScrollToQuote(int position) {
            this.position = position;
        }

        public final int getPosition() {
            return position;
        }
    }

    /**
     * Posted instead of ShowDislikeDialog when a dislike is refused. Its action leads to
     * OpenPlans.
     */
    public static final class DailyDislikeLimitReached extends HomeSectionViewEffects {
        public static final DailyDislikeLimitReached INSTANCE = new DailyDislikeLimitReached();

        private DailyDislikeLimitReached() {
        }
    }

    /** The daily dislike limit's action: the plans screen opens. */
    public static final class OpenPlans extends HomeSectionViewEffects {
        public static final OpenPlans INSTANCE = new OpenPlans();

        private OpenPlans() {
        }
    }

    /**
     * Posted at the start of most card actions so the open actions menu closes before any dialog,
     * message or screen follows.
     */
    public static final class HideMoreActions extends HomeSectionViewEffects {
        public static final HideMoreActions INSTANCE = new HideMoreActions();

        private HideMoreActions() {
        }
    }

    /** The avatar in the toolbar was tapped: the profile opens. */
    public static final class OpenProfile extends HomeSectionViewEffects {
        public static final OpenProfile INSTANCE = new OpenProfile();

        private OpenProfile() {
        }
    }

    /**
     * Posted whenever an action needs a premium feature the user lacks. The feature says which
     * one, for the dialog's text.
     */
    public static final class ShowBillingRequired extends HomeSectionViewEffects {
        private final PremiumFeatureKind feature;
        /**
         * Null for the toggle and copy actions. The note flow passes the sku from the
         * membership-required result.
         */
        private final String source;

        public ShowBillingRequired(PremiumFeatureKind feature, String source) {
            this.feature = feature;
            this.source = source;
        }

        public final PremiumFeatureKind getFeature() {
            return feature;
        }

        /** The sku the billing screen opens with, or null. */
        public final String getSource() {
            return source;
        }
    }

    /**
     * Opens the quote's actions menu at the tap's screen coordinates. Each flag enables or marks
     * one menu entry.
     */
    public static final class ShowQuoteActions extends HomeSectionViewEffects {
        private final String quoteId;
        private final int screenX;
        private final int screenY;
        /**
         * True only when there is more than one daily quote. The like, dislike and pin entries are
         * currently always passed as true.
         */
        private final boolean canCycle;
        private final boolean canLike;
        private final boolean liked;
        private final boolean canDislike;
        private final boolean hasNote;
        private final boolean canPin;
        private final boolean pinned;

        public ShowQuoteActions(String quoteId, int screenX, int screenY, boolean canCycle, boolean canLike,
                                boolean liked, boolean canDislike, boolean hasNote, boolean canPin, boolean pinned) {
            this.quoteId = quoteId;
            this.screenX = screenX;
            this.screenY = screenY;
            this.canCycle = canCycle;
            this.canLike = canLike;
            this.liked = liked;
            this.canDislike = canDislike;
            this.hasNote = hasNote;
            this.canPin = canPin;
            this.pinned = pinned;
        }

        public final String getQuoteId() {
            return quoteId;
        }

        public final int getScreenX() {
            return screenX;
        }

        public final int getScreenY() {
            return screenY;
        }

        public final boolean canCycle() {
            return canCycle;
        }

        public final boolean canLike() {
            return canLike;
        }

        public final boolean isLiked() {
            return liked;
        }

        public final boolean canDislike() {
            return canDislike;
        }

        public final boolean hasNote() {
            return hasNote;
        }

        public final boolean canPin() {
            return canPin;
        }

        public final boolean isPinned() {
            return pinned;
        }
    }

    /**
     * Holds the like state after the toggle, so the message can read "liked" or "unliked".
     */
    public static final class ShowLikedMessage extends HomeSectionViewEffects {
        private final boolean liked;

        public ShowLikedMessage(boolean liked) {
            this.liked = liked;
        }

        public final boolean isLiked() {
            return liked;
        }
    }

    /**
     * Holds the pin state after the toggle, plus the quote id, so the snackbar's undo can toggle
     * the same quote again.
     */
    public static final class ShowPinnedMessage extends HomeSectionViewEffects {
        private final boolean pinned;
        private final String quoteId;

        public ShowPinnedMessage(boolean pinned, String quoteId) {
            this.pinned = pinned;
            this.quoteId = quoteId;
        }

        public final boolean isPinned() {
            return pinned;
        }

        public final String getQuoteId() {
            return quoteId;
        }
    }

    /**
     * Posted only once the membership feature is available. It carries the text and author name to
     * put on the clipboard.
     */
    public static final class CopyQuoteText extends HomeSectionViewEffects {
        private final String quoteText;
        private final String authorName;

        public CopyQuoteText(String quoteText, String authorName) {
            this.quoteText = quoteText;
            this.authorName = authorName;
        }

        public final String getQuoteText() {
            return quoteText;
        }

        public final String getAuthorName() {
            return authorName;
        }
    }
}
