/*
 * Describes the actions the explore screen's view is asked to perform, such as sharing, copying,
 * scrolling, or showing a dialog or screen. Each action is a nested final subclass that holds
 * immutable fields. Every subclass except Nothing has value-based equals, hashCode and toString
 * over all of its fields, so two effects with the same data compare equal. Reference parameters
 * are checked for null in the constructors, and a null value throws an exception that names the
 * parameter. The exception is ShowMembershipRequired's sku, which may be null. Nothing is a
 * field-less singleton that is compared by identity.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2;

import app.collections.changes.CollectionChanges;
import app.quote.model.Quote;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreTab;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base type for the effects; the nested classes below are its concrete variants.
 */
public abstract class ViewEffect {
   private ViewEffect() {
   }

   /**
    * Takes a marker argument that is ignored and calls the private constructor. Every subclass
    * here passes a null marker.
    */
   public ViewEffect(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Holds the quote text and author name of a quote to share. The constructor takes quoteText
    * first, which is the reverse of CopyToClipboard's order, so swapping the two String arguments
    * compiles without error.
    */
   public static final class ShareQuote extends ViewEffect {
      private final String authorName;
      private final String quoteText;

      public ShareQuote(String quoteText, String authorName) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(quoteText, "quoteText");
         Intrinsics.checkParameterIsNotNull(authorName, "authorName");
         this.quoteText = quoteText;
         this.authorName = authorName;
      }

      public final String getAuthorName() {
         return authorName;
      }

      public final String getQuoteText() {
         return quoteText;
      }

      @Override
      public boolean equals(Object other) {
         // Returns true at once for the same instance; otherwise the result needs a ShareQuote
         // whose two fields are both equal, and Intrinsics.areEqual also treats two nulls as
         // equal.
         if (this != other) {
            if (other instanceof ShareQuote) {
               ShareQuote that = (ShareQuote)other;
               if (Intrinsics.areEqual(quoteText, that.quoteText) && Intrinsics.areEqual(authorName, that.authorName)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Combines the field hashes in declaration order, treating null as 0. The constructor
         // rejects nulls, so in practice the 0 branches are not taken.
         String value = quoteText;
         int authorNameHash = 0;
         int quoteTextHash;
         if (value != null) {
            quoteTextHash = value.hashCode();
         } else {
            quoteTextHash = 0;
         }

         value = authorName;
         if (value != null) {
            authorNameHash = value.hashCode();
         }

         // For example, a quoteText hash of 2 and an authorName hash of 3 give 2 * 31 + 3 = 65.
         // Overflow wraps silently, as usual for int arithmetic.
         return quoteTextHash * 31 + authorNameHash;
      }

      @Override
      public String toString() {
         return "ShareQuote(quoteText=" + quoteText + ", authorName=" + authorName + ")";
      }
   }

   /**
    * Asks the view to replace the search text with newTerm; newTerm must not be null.
    */
   public static final class ReplaceSearchTerm extends ViewEffect {
      private final String newTerm;

      public ReplaceSearchTerm(String newTerm) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(newTerm, "newTerm");
         this.newTerm = newTerm;
      }

      public final String getNewTerm() {
         return newTerm;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ReplaceSearchTerm) {
               ReplaceSearchTerm that = (ReplaceSearchTerm)other;
               if (Intrinsics.areEqual(newTerm, that.newTerm)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      /**
       * The hash equals the hash of newTerm, or 0 for null.
       */
      @Override
      public int hashCode() {
         String value = newTerm;
         int hash;
         if (value != null) {
            hash = value.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      public String toString() {
         return "ReplaceSearchTerm(newTerm=" + newTerm + ")";
      }
   }

   /**
    * Asks the view to scroll to position. The value is not range-checked, so a negative or
    * out-of-range position is accepted here.
    */
   public static final class ScrollToPosition extends ViewEffect {
      private final int position;

      public ScrollToPosition(int position) {
         super((DefaultConstructorMarker)null);
         this.position = position;
      }

      public final int getPosition() {
         return position;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ScrollToPosition) {
               ScrollToPosition that = (ScrollToPosition)other;
               if (position == that.position) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      /**
       * The position itself serves as the hash, so ScrollToPosition(7) hashes to 7.
       */
      @Override
      public int hashCode() {
         return position;
      }

      @Override
      public String toString() {
         return "ScrollToPosition(position=" + position + ")";
      }
   }

   /**
    * Carries a CollectionChanges describing which quote results changed. Equality and hashing
    * depend entirely on how CollectionChanges defines equals and hashCode.
    */
   public static final class ChangedQuoteResultRanges extends ViewEffect {
      private final CollectionChanges changes;

      public ChangedQuoteResultRanges(CollectionChanges changes) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(changes, "changes");
         this.changes = changes;
      }

      public final CollectionChanges getChanges() {
         return changes;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ChangedQuoteResultRanges) {
               ChangedQuoteResultRanges that = (ChangedQuoteResultRanges)other;
               if (Intrinsics.areEqual(changes, that.changes)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         CollectionChanges value = changes;
         int hash;
         if (value != null) {
            hash = value.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      public String toString() {
         return "ChangedQuoteResultRanges(changes=" + changes + ")";
      }
   }

   /**
    * Carries two ints, x and y. Both take part in equality, and neither is validated.
    */
   public static final class ShowSortChangeResults extends ViewEffect {
      private final int x;
      private final int y;

      public ShowSortChangeResults(int x, int y) {
         super((DefaultConstructorMarker)null);
         this.x = x;
         this.y = y;
      }

      public final int getX() {
         return x;
      }

      public final int getY() {
         return y;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ShowSortChangeResults) {
               ShowSortChangeResults that = (ShowSortChangeResults)other;
               if (x == that.x && y == that.y) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      /**
       * Computes x * 31 + y, so distinct pairs can collide: (1, 0) and (0, 31) both give 31,
       * though they are not equal.
       */
      @Override
      public int hashCode() {
         return x * 31 + y;
      }

      @Override
      public String toString() {
         return "ShowSortChangeResults(x=" + x + ", y=" + y + ")";
      }
   }

   /**
    * Asks the view to show a dislike dialog for quoteId, along with a flag that is passed through
    * unchanged.
    */
   public static final class ShowDislikeDialog extends ViewEffect {
      private final boolean affectsDailyCollection;
      private final String quoteId;

      public ShowDislikeDialog(String quoteId, boolean affectsDailyCollection) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
         this.quoteId = quoteId;
         this.affectsDailyCollection = affectsDailyCollection;
      }

      public final boolean isAffectsDailyCollection() {
         return affectsDailyCollection;
      }

      public final String getQuoteId() {
         return quoteId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ShowDislikeDialog) {
               ShowDislikeDialog that = (ShowDislikeDialog)other;
               if (Intrinsics.areEqual(quoteId, that.quoteId) && affectsDailyCollection == that.affectsDailyCollection) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String value = quoteId;
         int quoteIdHash;
         if (value != null) {
            quoteIdHash = value.hashCode();
         } else {
            quoteIdHash = 0;
         }

         // The flag adds 1 when true and 0 when false, so the same quoteId with opposite flags
         // gives hashes that differ by exactly 1.
         int flagHash = affectsDailyCollection ? 1 : 0;

         return quoteIdHash * 31 + flagHash;
      }

      @Override
      public String toString() {
         return "ShowDislikeDialog(quoteId=" + quoteId + ", affectsDailyCollection=" + affectsDailyCollection + ")";
      }
   }

   /**
    * Asks the view to open a quote screen. quoteId and authorId must be non-null, and position is
    * not checked.
    */
   public static final class ShowQuoteScreen extends ViewEffect {
      private final String authorId;
      private final int position;
      private final String quoteId;

      public ShowQuoteScreen(String quoteId, String authorId, int position) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
         Intrinsics.checkParameterIsNotNull(authorId, "authorId");
         this.quoteId = quoteId;
         this.authorId = authorId;
         this.position = position;
      }

      public final String getAuthorId() {
         return authorId;
      }

      public final int getPosition() {
         return position;
      }

      public final String getQuoteId() {
         return quoteId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ShowQuoteScreen) {
               ShowQuoteScreen that = (ShowQuoteScreen)other;
               if (Intrinsics.areEqual(quoteId, that.quoteId) && Intrinsics.areEqual(authorId, that.authorId) && position == that.position) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String value = quoteId;
         int authorIdHash = 0;
         int quoteIdHash;
         if (value != null) {
            quoteIdHash = value.hashCode();
         } else {
            quoteIdHash = 0;
         }

         value = authorId;
         if (value != null) {
            authorIdHash = value.hashCode();
         }

         // The three values are folded in field order: with hashes 1 and 2 for the ids and
         // position 3, the result is (1 * 31 + 2) * 31 + 3 = 1026.
         return (quoteIdHash * 31 + authorIdHash) * 31 + position;
      }

      @Override
      public String toString() {
         return "ShowQuoteScreen(quoteId=" + quoteId + ", authorId=" + authorId + ", position=" + position + ")";
      }
   }

   /**
    * Carries everything the more-actions menu needs: the quote, its list position, screen
    * coordinates, three state flags and the ExploreTab it came from. Only quote and type are
    * null-checked.
    */
   public static final class ShowMoreActions extends ViewEffect {
      private final int itemPosition;
      private final boolean liked;
      private final boolean pinned;
      private final Quote quote;
      private final ExploreTab type;
      private final boolean hasNote;
      private final int screenX;
      private final int screenY;

      public ShowMoreActions(Quote quote, int itemPosition, int screenX, int screenY, boolean pinned, boolean hasNote, boolean liked, ExploreTab type) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(quote, "quote");
         Intrinsics.checkParameterIsNotNull(type, "type");
         this.quote = quote;
         this.itemPosition = itemPosition;
         this.screenX = screenX;
         this.screenY = screenY;
         this.pinned = pinned;
         this.hasNote = hasNote;
         this.liked = liked;
         this.type = type;
      }

      public final Quote getQuote() {
         return quote;
      }

      public final int getItemPosition() {
         return itemPosition;
      }

      public final int getScreenX() {
         return screenX;
      }

      public final int getScreenY() {
         return screenY;
      }

      public final boolean isPinned() {
         return pinned;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ShowMoreActions) {
               ShowMoreActions that = (ShowMoreActions)other;
               // All eight fields must match. Quote equality comes from Quote.equals and tab
               // equality from ExploreTab's equals.
               if (Intrinsics.areEqual(quote, that.quote) && itemPosition == that.itemPosition && screenX == that.screenX && screenY == that.screenY && pinned == that.pinned && hasNote == that.hasNote && liked == that.liked && Intrinsics.areEqual(type, that.type)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public final boolean hasNote() {
         return hasNote;
      }

      public final boolean isLiked() {
         return liked;
      }

      public final ExploreTab getType() {
         return type;
      }

      @Override
      public int hashCode() {
         Quote quoteValue = quote;
         int typeHash = 0;
         int quoteHash;
         if (quoteValue != null) {
            quoteHash = quoteValue.hashCode();
         } else {
            quoteHash = 0;
         }

         int pinnedHash = pinned ? 1 : 0;
         int noteHash = hasNote ? 1 : 0;
         int likedHash = liked ? 1 : 0;

         ExploreTab typeValue = type;
         if (typeValue != null) {
            typeHash = typeValue.hashCode();
         }

         // Folds the eight field hashes, multiplying by 31 at each step, in the same order as the
         // constructor parameters; each boolean counts as 1 or 0.
         return ((((((quoteHash * 31 + itemPosition) * 31 + screenX) * 31 + screenY) * 31 + pinnedHash) * 31 + noteHash) * 31 + likedHash) * 31 + typeHash;
      }

      @Override
      public String toString() {
         // Labels the flags isPinned, hasNote and isLiked, whatever the field names are.
         return "ShowMoreActions(quote=" + quote + ", itemPosition=" + itemPosition + ", screenX=" + screenX + ", screenY=" + screenY + ", isPinned=" + pinned + ", hasNote=" + hasNote + ", isLiked=" + liked + ", type=" + type + ")";
      }
   }

   /**
    * Field-less effect meaning no action. The constructor is private and the single instance is
    * created when the class loads. equals is not overridden, so comparisons against INSTANCE are
    * by identity.
    */
   public static final class Nothing extends ViewEffect {
      public static final Nothing INSTANCE;

      static {
         Nothing instance = new Nothing();
         INSTANCE = instance;
      }

      private Nothing() {
         super((DefaultConstructorMarker)null);
      }
   }

   /**
    * Asks the view to show that membership is required. rationale is null-checked, but sku is not,
    * so it may be null.
    */
   public static final class ShowMembershipRequired extends ViewEffect {
      private final PremiumFeatureKind rationale;
      private final String sku;

      public ShowMembershipRequired(PremiumFeatureKind rationale, String sku) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(rationale, "rationale");
         this.rationale = rationale;
         this.sku = sku;
      }

      public final PremiumFeatureKind getRationale() {
         return rationale;
      }

      public final String getSku() {
         return sku;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ShowMembershipRequired) {
               ShowMembershipRequired that = (ShowMembershipRequired)other;
               if (Intrinsics.areEqual(rationale, that.rationale) && Intrinsics.areEqual(sku, that.sku)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      /**
       * A null sku hashes as 0. Together with Intrinsics.areEqual in equals and "null" in
       * toString, this keeps a null sku from throwing in any of the three methods.
       */
      @Override
      public int hashCode() {
         PremiumFeatureKind rationaleValue = rationale;
         int skuHash = 0;
         int rationaleHash;
         if (rationaleValue != null) {
            rationaleHash = rationaleValue.hashCode();
         } else {
            rationaleHash = 0;
         }

         String skuValue = sku;
         if (skuValue != null) {
            skuHash = skuValue.hashCode();
         }

         return rationaleHash * 31 + skuHash;
      }

      @Override
      public String toString() {
         return "ShowMembershipRequired(rationale=" + rationale + ", sku=" + sku + ")";
      }
   }

   /**
    * Asks the view to open the note editor for noteId, which must be non-null. Equality and
    * hashing use noteId alone.
    */
   public static final class ShowEditNote extends ViewEffect {
      private final String noteId;

      public ShowEditNote(String noteId) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(noteId, "noteId");
         this.noteId = noteId;
      }

      public final String getNoteId() {
         return noteId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ShowEditNote) {
               ShowEditNote that = (ShowEditNote)other;
               if (Intrinsics.areEqual(noteId, that.noteId)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String value = noteId;
         int hash;
         if (value != null) {
            hash = value.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      public String toString() {
         return "ShowEditNote(noteId=" + noteId + ")";
      }
   }

   /**
    * Reports whether quoteId was set as current. The isSet flag takes part in equality and adds 1
    * or 0 to the hash.
    */
   public static final class ShowQuoteSetAsCurrent extends ViewEffect {
      private final boolean isSet;
      private final String quoteId;

      public ShowQuoteSetAsCurrent(String quoteId, boolean isSet) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
         this.quoteId = quoteId;
         this.isSet = isSet;
      }

      public final String getQuoteId() {
         return quoteId;
      }

      public final boolean isSet() {
         return isSet;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ShowQuoteSetAsCurrent) {
               ShowQuoteSetAsCurrent that = (ShowQuoteSetAsCurrent)other;
               if (Intrinsics.areEqual(quoteId, that.quoteId) && isSet == that.isSet) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String value = quoteId;
         int quoteIdHash;
         if (value != null) {
            quoteIdHash = value.hashCode();
         } else {
            quoteIdHash = 0;
         }

         int flagHash = isSet ? 1 : 0;

         return quoteIdHash * 31 + flagHash;
      }

      @Override
      public String toString() {
         return "ShowQuoteSetAsCurrent(quoteId=" + quoteId + ", isSet=" + isSet + ")";
      }
   }

   /**
    * Has only two distinct values by equality, liked true or false, which hash to 1 and 0.
    */
   public static final class ShowQuoteLikeChange extends ViewEffect {
      private final boolean liked;

      public ShowQuoteLikeChange(boolean liked) {
         super((DefaultConstructorMarker)null);
         this.liked = liked;
      }

      public final boolean isLiked() {
         return liked;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ShowQuoteLikeChange) {
               ShowQuoteLikeChange that = (ShowQuoteLikeChange)other;
               if (liked == that.liked) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return liked ? 1 : 0;
      }

      @Override
      public String toString() {
         return "ShowQuoteLikeChange(isLiked=" + liked + ")";
      }
   }

   /**
    * Holds an author name and quote text to copy. The constructor takes authorName first, the
    * reverse of ShareQuote. A CopyToClipboard is never equal to a ShareQuote with the same
    * strings, because equals checks the class.
    */
   public static final class CopyToClipboard extends ViewEffect {
      private final String authorName;
      private final String quoteText;

      public CopyToClipboard(String authorName, String quoteText) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(authorName, "authorName");
         Intrinsics.checkParameterIsNotNull(quoteText, "quoteText");
         this.authorName = authorName;
         this.quoteText = quoteText;
      }

      public final String getAuthorName() {
         return authorName;
      }

      public final String getQuoteText() {
         return quoteText;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof CopyToClipboard) {
               CopyToClipboard that = (CopyToClipboard)other;
               if (Intrinsics.areEqual(authorName, that.authorName) && Intrinsics.areEqual(quoteText, that.quoteText)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String value = authorName;
         int quoteTextHash = 0;
         int authorNameHash;
         if (value != null) {
            authorNameHash = value.hashCode();
         } else {
            authorNameHash = 0;
         }

         value = quoteText;
         if (value != null) {
            quoteTextHash = value.hashCode();
         }

         // Author name first: with hashes 2 for authorName and 3 for quoteText, the result is 2 *
         // 31 + 3 = 65.
         return authorNameHash * 31 + quoteTextHash;
      }

      @Override
      public String toString() {
         return "CopyToClipboard(authorName=" + authorName + ", quoteText=" + quoteText + ")";
      }
   }
}
