/*
 * Defines the one-off effects the edit-note screen can emit: a membership prompt carrying a SKU,
 * and opened, confirmed and dismissed markers. MembershipShown compares by its SKU value. The
 * other three are singletons with no equals override, so they compare by identity and can be
 * tested with ==.
 */
package app.modals.editnote;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditNoteViewEffects {
   private EditNoteViewEffects() {
   }

   /**
    * Nested subclasses call this with null to reach the private constructor; the marker argument
    * is ignored.
    */
   public EditNoteViewEffects(DefaultConstructorMarker marker) {
      this();
   }

   public static final class MembershipShown extends EditNoteViewEffects {
      private final String sku;

      public final String getSku() {
         return this.sku;
      }

      public MembershipShown(String sku) {
         super(null);
         Intrinsics.checkNotNullParameter(sku, "sku");
         this.sku = sku;
      }

      @Override
      public String toString() {
         // Prints under the label UpgradeMembershipShown, not the class name.
         return "UpgradeMembershipShown(sku=" + this.sku + ")";
      }

      @Override
      public int hashCode() {
         String sku = this.sku;
         // The constructor rejects null, so this always returns the SKU's own hash.
         return sku != null ? sku.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof EditNoteViewEffects.MembershipShown) {
               EditNoteViewEffects.MembershipShown that = (EditNoteViewEffects.MembershipShown)other;
               if (Intrinsics.areEqual(this.sku, that.sku)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   public static final class Opened extends EditNoteViewEffects {
      public static final EditNoteViewEffects.Opened INSTANCE = new EditNoteViewEffects.Opened();

      private Opened() {
         super(null);
      }
   }

   public static final class Confirmed extends EditNoteViewEffects {
      public static final EditNoteViewEffects.Confirmed INSTANCE = new EditNoteViewEffects.Confirmed();

      private Confirmed() {
         super(null);
      }
   }

   public static final class Dismissed extends EditNoteViewEffects {
      public static final EditNoteViewEffects.Dismissed INSTANCE = new EditNoteViewEffects.Dismissed();

      private Dismissed() {
         super(null);
      }
   }
}
