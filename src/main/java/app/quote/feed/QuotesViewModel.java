package app.quote.feed;

import app.collections.changes.ObservableCollection;
import app.author.Author;
import app.quote.model.Quote;
import java.util.List;
import java.util.Set;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * View-model contract for quote lists, pinning, daily rotation and favorites. Actions return
 * Completable, and streams are exposed as Flowable or Observable.
 */
public interface QuotesViewModel {
   // Loads the companion object together with the interface.
   boolean initialized = initialize();

   static boolean initialize() {
      Companion companion = Companion.INSTANCE;
      return true;
   }

   Completable refresh();

   Completable pinQuote(String quoteId);

   Completable updateQuote(String quoteId);

   Observable<String[]> getCategoryIds();

   Maybe<? extends Quote> getQuoteById(String quoteId);

   ObservableCollection<? extends List<Quote>> getQuotes();

   Completable rotateDailyQuotes();

   /** Takes the quote out of today's quotes and puts an unseen quote that is not blocked in its place. */
   Completable replaceDailyQuote(String quoteId);

   Completable reset();

   ObservableCollection<? extends List<Quote>> searchQuotes(Observable<QuoteSearchEntry> searchEntries);

   Single<Boolean> containsQuote(String quoteId);

   Completable sync();

   Completable reload();

   Flowable<Boolean> watchQuote(String quoteId);

   Completable clear();

   Flowable<ActiveQuotesInfo> getActiveQuotes();

   Flowable<Set<String>> getFavoriteIds();

   ObservableCollection<? extends List<Author>> getCollectionList();

   /** The active, daily and pinned quotes, as {@link #getActiveQuotes()} emits them. */
   Flowable<ActiveQuotesInfo> getActiveQuotesInfo();

   Flowable<Boolean> isQuoteFavorite(String quoteId);

   /** Adds the quote to the favourites or removes it; emits the state after the toggle. */
   Single<Boolean> toggleFavorite(String quoteId);

   Completable setPinned(String quoteId);

   Completable clearPinned();

   Completable syncQuotes();

   final class Companion {
      static final Companion INSTANCE = new Companion();

      private Companion() {
      }
   }
}
