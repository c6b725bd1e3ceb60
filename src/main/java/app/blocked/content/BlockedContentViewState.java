/*
 * Holds one immutable snapshot of the blocked-content modal; the view model builds a new instance
 * for each change instead of editing fields. The two collections stay null until loading succeeds.
 * The sets are stored by reference, not copied, so a set must not be changed after it has been
 * passed in.
 */
package app.blocked.content;

import app.author.Author;
import app.collections.changes.ObservableCollection;
import app.quote.model.Quote;
import java.util.List;
import java.util.Set;

/**
 * What the blocked-content modal shows: the blocked quotes and authors, the ids still blocked,
 * the ids the user has unblocked but not yet saved, and whether the lists are still loading.
 */
public final class BlockedContentViewState {
   private final ObservableCollection<? extends List<Quote>> blockedQuotes;
   private final ObservableCollection<? extends List<Author>> blockedAuthors;
   private final Set<String> blockedQuoteIds;
   private final Set<String> blockedAuthorIds;
   /**
    * Ids the user has checked but not yet saved; the view model's toggles keep this set disjoint
    * from blockedQuoteIds, and the author sets follow the same rule.
    */
   private final Set<String> unblockedQuotes;
   private final Set<String> unblockedAuthors;
   /**
    * True while the lists load or while a save is running.
    */
   private final boolean loading;

   public BlockedContentViewState(
         ObservableCollection<? extends List<Quote>> blockedQuotes,
         ObservableCollection<? extends List<Author>> blockedAuthors,
         Set<String> blockedQuoteIds,
         Set<String> blockedAuthorIds,
         Set<String> unblockedQuotes,
         Set<String> unblockedAuthors,
         boolean loading) {
      this.blockedQuotes = blockedQuotes;
      this.blockedAuthors = blockedAuthors;
      this.blockedQuoteIds = blockedQuoteIds;
      this.blockedAuthorIds = blockedAuthorIds;
      this.unblockedQuotes = unblockedQuotes;
      this.unblockedAuthors = unblockedAuthors;
      this.loading = loading;
   }

   public final ObservableCollection<? extends List<Quote>> getBlockedQuotes() {
      return this.blockedQuotes;
   }

   public final ObservableCollection<? extends List<Author>> getBlockedAuthors() {
      return this.blockedAuthors;
   }

   public final Set<String> getBlockedQuoteIds() {
      return this.blockedQuoteIds;
   }

   public final Set<String> getBlockedAuthorIds() {
      return this.blockedAuthorIds;
   }

   public final Set<String> getUnblockedQuotes() {
      return this.unblockedQuotes;
   }

   public final Set<String> getUnblockedAuthors() {
      return this.unblockedAuthors;
   }

   public final boolean isLoading() {
      return this.loading;
   }
}
