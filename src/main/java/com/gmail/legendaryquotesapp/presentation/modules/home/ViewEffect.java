/*
 * Represents commands for the view as an abstract base with one nested final subclass per effect.
 * Effects that carry data are value objects: equals, hashCode and toString each read every field,
 * and equals and hashCode look at the same fields, so equal effects always hash alike. Every
 * String constructor argument except ShowBilling's sku is null-checked through Intrinsics before
 * assignment, and OpenAuthorDescription may hold a null Uri. The data-free effects Refresh,
 * Dismiss and Retry are singletons reached through INSTANCE. Each subclass builds its base part
 * through the marker constructor, passing null.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import android.net.Uri;

import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries no state and declares no abstract methods, so code tells effects apart only by their
 * runtime subclass, for example with instanceof.
 */
public abstract class ViewEffect {
    /**
     * Wraps a single list position; equals and hashCode both reduce to that int, so
     * ScrollToQuoteItem(7) hashes to 7 and equals any other ScrollToQuoteItem(7).
     */
    public static final class ScrollToQuoteItem extends ViewEffect {
        /**
         * Any int is accepted, negatives included; nothing here bounds it to a list size.
         */
        private final int position;

        /**
         * The reference check comes first; otherwise the type test also returns false for null, so
         * equals(null) is false.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ScrollToQuoteItem) && this.position == ((ScrollToQuoteItem) obj).position;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.position;
        }

        public String toString() {
            return "ScrollToQuoteItem(position=" + this.position + ")";
        }

        public ScrollToQuoteItem(int position) {
            super((DefaultConstructorMarker) null);
            this.position = position;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    /**
     * The article is assigned only by the Uri constructor, so it stays null when built without one.
     * Equality, hashCode and toString all allow for that null.
     */
    public static final class OpenAuthorDescription extends ViewEffect {
        private Uri article;

        public boolean equals(Object obj) {
            if (this != obj) {
                // Two instances built without a Uri are equal, because Intrinsics.areEqual treats
                // two nulls as equal and hashCode gives both 0.
                return (obj instanceof OpenAuthorDescription) && Intrinsics.areEqual(this.article, ((OpenAuthorDescription) obj).article);
            } else {
                return true;
            }
        }

        public int hashCode() {
            Uri uri = this.article;
            if (uri != null) {
                return uri.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "OpenAuthorDescription(article=" + this.article + ")";
        }

        /**
         * Protected in a final class, so only this class and code in the same package can call it.
         */
        protected OpenAuthorDescription() {
            super((DefaultConstructorMarker) null);
        }

        /**
         * The Uri is not null-checked, so passing null gives the same state as the protected
         * constructor.
         */
        public OpenAuthorDescription(Uri article) {
            super((DefaultConstructorMarker) null);
            this.article = article;
        }

        public final Uri getArticle() {
            return this.article;
        }
    }

    /**
     * Carries a quote id with two flags; every field is final and set only by the constructor.
     */
    public static final class ActionSuggestions extends ViewEffect {
        private final boolean addNote;
        private final String quoteId;
        private final boolean review;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionSuggestions) {
                    ActionSuggestions actionSuggestions = (ActionSuggestions) obj;
                    // Compares exactly the three fields that hashCode mixes, so equal suggestions
                    // always share a hash.
                    if (Intrinsics.areEqual(this.quoteId, actionSuggestions.quoteId) && this.review == actionSuggestions.review && this.addNote == actionSuggestions.addNote) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.quoteId;
            // A 31-multiplier chain with booleans counting 1 or 0: quoteId hash h, review true and
            // addNote false give (h*31+1)*31+0 = 961h+31. The null branch only keeps the method
            // total, since the constructor refuses a null quoteId.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            int i = (hashCode + (this.review ? 1 : 0)) * 31;
            return i + (this.addNote ? 1 : 0);
        }

        public String toString() {
            // Prints every field, for example ActionSuggestions(quoteId=q1, review=true,
            // addNote=false).
            return "ActionSuggestions(quoteId=" + this.quoteId + ", review=" + this.review + ", addNote=" + this.addNote + ")";
        }

        public final boolean getAddNote() {
            return this.addNote;
        }

        public final String getQuoteId() {
            return this.quoteId;
        }

        public final boolean getReview() {
            return this.review;
        }

        /**
         * The quote id is rejected if null, through Intrinsics.checkParameterIsNotNull.
         */
        public ActionSuggestions(String quoteId, boolean review, boolean addNote) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
            this.quoteId = quoteId;
            this.review = review;
            this.addNote = addNote;
        }
    }

    /**
     * Both strings are required, so neither field can be null after construction.
     */
    public static final class CopyToClipboard extends ViewEffect {
        private final String authorName;
        private final String quoteText;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CopyToClipboard) {
                    CopyToClipboard copyToClipboard = (CopyToClipboard) obj;
                    // Both strings must match, so the same author with different text gives a
                    // different effect.
                    if (Intrinsics.areEqual(this.authorName, copyToClipboard.authorName) && Intrinsics.areEqual(this.quoteText, copyToClipboard.quoteText)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.authorName;
            int i = 0;
            // Author hash times 31 plus text hash: hashes 2 and 5 give 2*31+5 = 67. Neither null
            // branch is taken for instances built through the constructor.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.quoteText;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "CopyToClipboard(authorName=" + this.authorName + ", quoteText=" + this.quoteText + ")";
        }

        public final String getAuthorName() {
            return this.authorName;
        }

        public final String getQuoteText() {
            return this.quoteText;
        }

        public CopyToClipboard(String authorName, String quoteText) {
            super((DefaultConstructorMarker) null);
            // authorName is checked first, so when both arguments are null the reported parameter
            // is authorName and no field is set.
            Intrinsics.checkParameterIsNotNull(authorName, "authorName");
            Intrinsics.checkParameterIsNotNull(quoteText, "quoteText");
            this.authorName = authorName;
            this.quoteText = quoteText;
        }
    }

    public static final class ShareQuote extends ViewEffect {
        private final String author;
        private final String quoteId;
        private final String text;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShareQuote) {
                    ShareQuote shareQuote = (ShareQuote) obj;
                    // quoteId is compared first, so effects for different quotes usually fail on
                    // the first comparison without reading the text.
                    if (Intrinsics.areEqual(this.quoteId, shareQuote.quoteId) && Intrinsics.areEqual(this.text, shareQuote.text) && Intrinsics.areEqual(this.author, shareQuote.author)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.quoteId;
            int i = 0;
            // Folds quoteId, text and author in that order: hashes 1, 2 and 3 give (1*31+2)*31+3 =
            // 1026, and swapping text and author gives 1056 instead.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.text;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.author;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            // Prints the full quote text, so long quotes produce long strings.
            return "ShareQuote(quoteId=" + this.quoteId + ", text=" + this.text + ", author=" + this.author + ")";
        }

        public final String getAuthor() {
            return this.author;
        }

        public final String getText() {
            return this.text;
        }

        public ShareQuote(String quoteId, String text, String author) {
            super((DefaultConstructorMarker) null);
            // Checks follow parameter order, so the first null among quoteId, text and author is
            // the one reported.
            Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(author, "author");
            this.quoteId = quoteId;
            this.text = text;
            this.author = author;
        }
    }

    public static final class OpenObleLiaFullView extends ViewEffect {
        private final String id;
        private final int position;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OpenObleLiaFullView) {
                    OpenObleLiaFullView openObleLiaFullView = (OpenObleLiaFullView) obj;
                    // The int position is compared before the id string, and both must match.
                    if (this.position == openObleLiaFullView.position && Intrinsics.areEqual(this.id, openObleLiaFullView.id)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Position leads the hash: position 2 with an id hash of 10 gives 2*31+10 = 72.
            int i = this.position * 31;
            String str = this.id;
            return i + (str != null ? str.hashCode() : 0);
        }

        public String toString() {
            return "OpenObleLiaFullView(position=" + this.position + ", id=" + this.id + ")";
        }

        public final String getId() {
            return this.id;
        }

        public final int getPosition() {
            return this.position;
        }

        /**
         * Arguments come position first, then id, which differs from field declaration order but
         * matches toString.
         */
        public OpenObleLiaFullView(int position, String id) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(id, "id");
            this.position = position;
            this.id = id;
        }
    }

    /**
     * Holds no data, and its private constructor keeps INSTANCE the only instance, so the identity
     * equals and hashCode inherited from Object are enough and instances can be compared by
     * reference.
     */
    public static final class Refresh extends ViewEffect {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Another data-free singleton; with no equals or toString overrides, it prints in the default
     * Object form of class name and hash.
     */
    public static final class Dismiss extends ViewEffect {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Pairs a required PremiumFeatureKind with an optional sku string.
     */
    public static final class ShowBilling extends ViewEffect {
        private final PremiumFeatureKind actionRationale;
        private final String sku;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowBilling) {
                    ShowBilling showBilling = (ShowBilling) obj;
                    // Intrinsics.areEqual handles the nullable sku, so two effects with the same
                    // rationale and no sku are equal.
                    if (Intrinsics.areEqual(this.actionRationale, showBilling.actionRationale) && Intrinsics.areEqual(this.sku, showBilling.sku)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            PremiumFeatureKind premiumFeatureKind = this.actionRationale;
            int i = 0;
            // Rationale hash times 31 plus sku hash; with a null sku the result is just
            // actionRationale.hashCode()*31.
            int hashCode = (premiumFeatureKind != null ? premiumFeatureKind.hashCode() : 0) * 31;
            String str = this.sku;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            // A null sku prints as the word null, since string concatenation converts it that way.
            return "ShowBilling(actionRationale=" + this.actionRationale + ", sku=" + this.sku + ")";
        }

        public final PremiumFeatureKind getActionRationale() {
            return this.actionRationale;
        }

        public final String getSku() {
            return this.sku;
        }

        /**
         * Only the rationale is checked; sku is stored as given and may be null.
         */
        public ShowBilling(PremiumFeatureKind premiumFeatureKind, String str) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(premiumFeatureKind, "actionRationale");
            this.actionRationale = premiumFeatureKind;
            this.sku = str;
        }
    }

    public static final class ShowQuoteInfo extends ViewEffect {
        private final String authorId;
        private final String quoteId;
        private final int position;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowQuoteInfo) {
                    ShowQuoteInfo showQuoteInfo = (ShowQuoteInfo) obj;
                    // Both ids and the position must match, so the same quote at two list
                    // positions gives two unequal effects.
                    if (Intrinsics.areEqual(this.quoteId, showQuoteInfo.quoteId) && Intrinsics.areEqual(this.authorId, showQuoteInfo.authorId) && this.position == showQuoteInfo.position) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.quoteId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.authorId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            // Chain over quoteId, authorId and position: hashes 1 and 2 with position 4 give
            // (1*31+2)*31+4 = 1027.
            return (hashCode + i) * 31 + this.position;
        }

        public String toString() {
            // Includes position, which has no getter here and is otherwise visible only through
            // equals, hashCode and this string.
            return "ShowQuoteInfo(quoteId=" + this.quoteId + ", authorId=" + this.authorId + ", position=" + this.position + ")";
        }

        public final String getAuthorId() {
            return this.authorId;
        }

        public final String getQuoteId() {
            return this.quoteId;
        }

        public ShowQuoteInfo(String quoteId, String authorId, int position) {
            super((DefaultConstructorMarker) null);
            // quoteId is checked before authorId; position is an int, so it needs no null check,
            // and it has no range check either.
            Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
            Intrinsics.checkParameterIsNotNull(authorId, "authorId");
            this.quoteId = quoteId;
            this.authorId = authorId;
            this.position = position;
        }
    }

    public static final class Retry extends ViewEffect {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ShowQuoteLikedMessage extends ViewEffect {
        private final boolean isLiked;

        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal exactly when both carry the same flag, so equality sorts these effects
                // into just two groups.
                return (obj instanceof ShowQuoteLikedMessage) && this.isLiked == ((ShowQuoteLikedMessage) obj).isLiked;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Maps true to 1 and false to 0; the second return is reached only when the flag is
            // false, so it always yields 0.
            boolean z = this.isLiked;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            return "ShowQuoteLikedMessage(isLiked=" + this.isLiked + ")";
        }

        public ShowQuoteLikedMessage(boolean isLiked) {
            super((DefaultConstructorMarker) null);
            this.isLiked = isLiked;
        }

        public final boolean isLiked() {
            return this.isLiked;
        }
    }

    public static final class ShowQuotePinnedMessage extends ViewEffect {
        private final boolean isPinned;
        private final String quoteId;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowQuotePinnedMessage) {
                    ShowQuotePinnedMessage showQuotePinnedMessage = (ShowQuotePinnedMessage) obj;
                    // The flag is compared first, then the quoteId, and both must match.
                    if (this.isPinned == showQuotePinnedMessage.isPinned && Intrinsics.areEqual(this.quoteId, showQuotePinnedMessage.quoteId)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The pinned flag leads: isPinned true with a quoteId hash of 5 gives 1*31+5 = 36,
            // while false gives just 5.
            int i = this.isPinned ? 1 : 0;
            int i3 = i * 31;
            String str = this.quoteId;
            return i3 + (str != null ? str.hashCode() : 0);
        }

        public String toString() {
            return "ShowQuotePinnedMessage(isPinned=" + this.isPinned + ", quoteId=" + this.quoteId + ")";
        }

        public final String getQuoteId() {
            return this.quoteId;
        }

        public final boolean isPinned() {
            return this.isPinned;
        }

        public ShowQuotePinnedMessage(boolean isPinned, String quoteId) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
            this.isPinned = isPinned;
            this.quoteId = quoteId;
        }
    }

    public static final class ShowDislikeDialog extends ViewEffect {
        private final String quoteId;

        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality rests on quoteId alone, so two dialogs requested for the same quote are
                // equal.
                return (obj instanceof ShowDislikeDialog) && Intrinsics.areEqual(this.quoteId, ((ShowDislikeDialog) obj).quoteId);
            } else {
                return true;
            }
        }

        /**
         * Matches the quoteId's own String hash; the 0 branch covers a null that the constructor
         * already refuses.
         */
        public int hashCode() {
            String str = this.quoteId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ShowDislikeDialog(quoteId=" + this.quoteId + ")";
        }

        public final String getQuoteId() {
            return this.quoteId;
        }

        public ShowDislikeDialog(String quoteId) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
            this.quoteId = quoteId;
        }
    }

    public static final class ShowEditNote extends ViewEffect {
        private final String noteId;

        public boolean equals(Object obj) {
            if (this != obj) {
                // noteId is the only state, so two effects for the same note are equal however
                // they were created.
                return (obj instanceof ShowEditNote) && Intrinsics.areEqual(this.noteId, ((ShowEditNote) obj).noteId);
            } else {
                return true;
            }
        }

        public int hashCode() {
            String str = this.noteId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ShowEditNote(noteId=" + this.noteId + ")";
        }

        public final String getNoteId() {
            return this.noteId;
        }

        public ShowEditNote(String noteId) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            this.noteId = noteId;
        }
    }

    /**
     * Carries a quote id, two coordinates and seven flags; every field is final and fixed at
     * construction.
     */
    public static final class ShowMoreQuoteActions extends ViewEffect {
        private final boolean hasNote;
        private final boolean isLiked;
        private final boolean isPinned;
        private final String quoteId;
        /**
         * Coordinates are stored as given, with no range check, so negative or off-screen values
         * pass through.
         */
        private final int screenX;
        private final int screenY;
        private final boolean showCycle;
        private final boolean showDislike;
        private final boolean showLike;
        private final boolean showPin;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowMoreQuoteActions) {
                    ShowMoreQuoteActions showMoreQuoteActions = (ShowMoreQuoteActions) obj;
                    // All ten fields take part, in the same order that hashCode and toString use.
                    if (Intrinsics.areEqual(this.quoteId, showMoreQuoteActions.quoteId) && this.screenX == showMoreQuoteActions.screenX && this.screenY == showMoreQuoteActions.screenY && this.showLike == showMoreQuoteActions.showLike && this.showDislike == showMoreQuoteActions.showDislike && this.showCycle == showMoreQuoteActions.showCycle && this.showPin == showMoreQuoteActions.showPin && this.isLiked == showMoreQuoteActions.isLiked && this.hasNote == showMoreQuoteActions.hasNote && this.isPinned == showMoreQuoteActions.isPinned) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.quoteId;
            // Each field folds in as running*31 plus its value, with booleans counting 1 or 0;
            // large coordinates push the products past Integer.MAX_VALUE, and int arithmetic wraps
            // them without error.
            int hashCode = (((((str != null ? str.hashCode() : 0) * 31) + this.screenX) * 31) + this.screenY) * 31;
            int i5 = (hashCode + (this.showLike ? 1 : 0)) * 31;
            int i8 = (i5 + (this.showDislike ? 1 : 0)) * 31;
            int i11 = (i8 + (this.showCycle ? 1 : 0)) * 31;
            int i14 = (i11 + (this.showPin ? 1 : 0)) * 31;
            int i17 = (i14 + (this.isLiked ? 1 : 0)) * 31;
            int i20 = (i17 + (this.hasNote ? 1 : 0)) * 31;
            return i20 + (this.isPinned ? 1 : 0);
        }

        public String toString() {
            // Lists all ten fields in declaration order, which helps when comparing two effects
            // that unexpectedly differ.
            return "ShowMoreQuoteActions(quoteId=" + this.quoteId + ", screenX=" + this.screenX + ", screenY=" + this.screenY + ", showLike=" + this.showLike + ", showDislike=" + this.showDislike + ", showCycle=" + this.showCycle + ", showPin=" + this.showPin + ", isLiked=" + this.isLiked + ", hasNote=" + this.hasNote + ", isPinned=" + this.isPinned + ")";
        }

        public final boolean getHasNote() {
            return this.hasNote;
        }

        public final String getQuoteId() {
            return this.quoteId;
        }

        public final int getScreenX() {
            return this.screenX;
        }

        public final int getScreenY() {
            return this.screenY;
        }

        public final boolean getShowCycle() {
            return this.showCycle;
        }

        public final boolean getShowDislike() {
            return this.showDislike;
        }

        public final boolean getShowLike() {
            return this.showLike;
        }

        public final boolean getShowPin() {
            return this.showPin;
        }

        public final boolean isLiked() {
            return this.isLiked;
        }

        public final boolean isPinned() {
            return this.isPinned;
        }

        /**
         * The booleans are positional. Reordering the arguments at a call site
         * silently swaps the flags.
         */
        public ShowMoreQuoteActions(String quoteId, int screenX, int screenY, boolean showLike, boolean showDislike, boolean showCycle, boolean showPin, boolean isLiked, boolean hasNote, boolean isPinned) {
            super((DefaultConstructorMarker) null);
            // Only quoteId is checked; the nine primitive arguments cannot be null.
            Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
            this.quoteId = quoteId;
            this.screenX = screenX;
            this.screenY = screenY;
            this.showLike = showLike;
            this.showDislike = showDislike;
            this.showCycle = showCycle;
            this.showPin = showPin;
            this.isLiked = isLiked;
            this.hasNote = hasNote;
            this.isPinned = isPinned;
        }
    }

    /**
     * Private; the nested effects still go through the public marker constructor, which reaches
     * this one through this().
     */
    private ViewEffect() {
    }

    /**
     * The marker argument is never read, which is why every subclass passes null for it.
     */
    public ViewEffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
