/*
 * Value pairing a search term with a list of sort priorities, either of which may be null. The
 * no-argument constructor passes mask 3 to the defaults constructor, which nulls both fields.
 * equals, hashCode and toString cover both fields.
 */
package app.quote.feed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuoteSearchEntry {
   private final String searchTerm;
   private final List<Object> sortPriorities;

   public QuoteSearchEntry(String searchTerm, List<? extends Object> sortPriorities) {
      this.searchTerm = searchTerm;
      this.sortPriorities = (List<Object>)sortPriorities;
   }

   public final String getSearchTerm() {
      return this.searchTerm;
   }

   /**
    * Each set bit in defaultsMask replaces its argument with null: bit 1 for the term and bit 2
    * for the priorities. For example, mask 2 keeps searchTerm and nulls sortPriorities, and mask 3
    * nulls both.
    */
   public QuoteSearchEntry(String searchTerm, List sortPriorities, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? null : searchTerm, (defaultsMask & 2) != 0 ? null : sortPriorities);
   }

   public QuoteSearchEntry() {
      this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof QuoteSearchEntry) {
            QuoteSearchEntry entry = (QuoteSearchEntry)other;
            if (Intrinsics.areEqual(this.searchTerm, entry.searchTerm) && Intrinsics.areEqual(this.sortPriorities, entry.sortPriorities)) {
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
      String searchTerm = this.searchTerm;
      // The hash is h(term) * 31 + h(priorities), with 0 for a null field, so the default entry
      // with both fields null hashes to 0.
      int result = (searchTerm != null ? searchTerm.hashCode() : 0) * 31;
      List<Object> sortPriorities = this.sortPriorities;
      return result + (sortPriorities != null ? sortPriorities.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "QuoteSearchEntry(searchTerm=" + this.searchTerm + ", sortPriorities=" + this.sortPriorities + ")";
   }
}
