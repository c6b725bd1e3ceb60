/*
 * Defines the one-off effects the view model sends to the fragment, in two variants: a change at
 * one index of one collection in the view state, and a reset of all collections. The private
 * constructor is reached through the marker constructor, which both variants call with null.
 */
package app.blocked.content;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

public abstract class BlockedContentViewEffects {
   private BlockedContentViewEffects() {
   }

   public BlockedContentViewEffects(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public static final class CollectionChangeAtIndex extends BlockedContentViewEffects {
      private final KProperty1<BlockedContentViewState, ?> collectionId;
      private final int index;

      /**
       * collectionId is a reflective reference to a property of BlockedContentViewState, and index
       * is the position changed within that collection.
       */
      public CollectionChangeAtIndex(KProperty1<BlockedContentViewState, ?> collectionId, int index) {
         super((DefaultConstructorMarker)null);
         this.collectionId = collectionId;
         this.index = index;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof BlockedContentViewEffects.CollectionChangeAtIndex) {
               BlockedContentViewEffects.CollectionChangeAtIndex change = (BlockedContentViewEffects.CollectionChangeAtIndex)other;
               if (Intrinsics.areEqual(this.collectionId, change.collectionId) && this.index == change.index) {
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
         // Combines the property's hash, or 0 when it is null, with the index as hash times 31
         // plus index. For example, a null property at index 3 gives 3, and a property hash of 2
         // at index 5 gives 67.
         KProperty1<BlockedContentViewState, ?> id = this.collectionId;
         int hash;
         if (id != null) {
            hash = id.hashCode();
         } else {
            hash = 0;
         }

         return hash * 31 + this.index;
      }

      @Override
      public String toString() {
         return "CollectionChangeAtIndex(collectionId=" + this.collectionId + ", index=" + this.index + ")";
      }
   }

   public static final class CollectionsReset extends BlockedContentViewEffects {
      /**
       * Single shared instance behind a private constructor; because equals is inherited from
       * Object, comparisons with it are by identity.
       */
      public static final BlockedContentViewEffects.CollectionsReset INSTANCE = new BlockedContentViewEffects.CollectionsReset();

      private CollectionsReset() {
         super((DefaultConstructorMarker)null);
      }
   }
}
