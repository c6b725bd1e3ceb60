package app.quote.feed.data;

import app.author.Author;
import app.author.AuthorRepository;
import app.categories.CategoriesRepository;
import app.collections.changes.CollectionChanges;
import app.collections.changes.SimpleCollection;
import app.collections.changes.ObservableCollection;
import app.config.ConfigKey;
import app.config.ConfigRepository;
import app.preferences.UserPreferencesRepository;
import app.profile.changes.ProfileChangesRepository;
import app.query.Query;
import app.query.QueryOperator;
import app.quote.feed.ActiveQuotesInfo;
import app.quote.feed.QuoteSearchEntry;
import app.quote.feed.QuotesViewModel;
import app.quote.model.Quote;
import app.quotes.model.ContentTimestampDao;
import app.quotes.model.FavoriteQuoteDao;
import app.quotes.model.QuotesFilter;
import app.quotes.model.QuotesQuery;
import app.quotes.model.QuotesRepository;
import app.util.shuffle.Shuffler;

import arrow.core.Option;
import arrow.core.OptionKt;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ranges.IntRange;

/**
 * The quotes of the day over the stored quotes, the quote status (the seen quote ids, newest last)
 * and the quote preferences (favourites and the pinned quote).
 * <p>
 * The daily quotes are the last "quotes per day" seen ids; the rotation draws that many unseen
 * quotes and appends them. The active quote is the pinned one, else the newest daily quote.
 */
public final class DailyQuoteRepository implements QuotesViewModel {
   private static final int DEFAULT_QUOTES_PER_DAY = 3;

   private final QuotesRepository quotesRepository;
   private final ContentTimestampDao quoteStatus;
   private final ConfigRepository config;
   private final UserPreferencesRepository userPreferences;
   private final FavoriteQuoteDao quotePreferences;
   private final Shuffler shuffler;
   private final AuthorRepository authors;
   private final CategoriesRepository categories;
   private final ProfileChangesRepository profileChanges;

   public DailyQuoteRepository(QuotesRepository quotesRepository, ContentTimestampDao quoteStatus, ConfigRepository config, UserPreferencesRepository userPreferences, FavoriteQuoteDao quotePreferences, Shuffler shuffler, AuthorRepository authors, CategoriesRepository categories, ProfileChangesRepository profileChanges) {
      this.quotesRepository = quotesRepository;
      this.quoteStatus = quoteStatus;
      this.config = config;
      this.userPreferences = userPreferences;
      this.quotePreferences = quotePreferences;
      this.shuffler = shuffler;
      this.authors = authors;
      this.categories = categories;
      this.profileChanges = profileChanges;
   }

   private static Query<QuotesQuery> query(String[] ids, String[] filterQuoteIds, String[] filterAuthorIds) {
      return new Query.SingleQuery<>(new QuotesQuery(ids, null, null, filterQuoteIds, filterAuthorIds, null, null), QueryOperator.AND, 0L);
   }

   private Flowable<Integer> quotesPerDay() {
      return config.getInt(ConfigKey.CONFIG_QUOTES_PER_DAY)
            .map(count -> count > 0 ? count : DEFAULT_QUOTES_PER_DAY)
            .onErrorReturnItem(DEFAULT_QUOTES_PER_DAY);
   }

   private static List<String> lastIds(String[] seenIds, int count) {
      return Arrays.asList(seenIds).subList(Math.max(0, seenIds.length - count), seenIds.length);
   }

   /** The stored quotes of the given ids, in the order of the ids; ids with no stored quote drop out. */
   private Single<List<Quote>> loadInOrder(List<String> ids) {
      if (ids.isEmpty()) {
         return Single.just(Collections.<Quote>emptyList());
      }
      return quotesRepository.getQuotesPage(query(ids.toArray(new String[0]), null, null)).map(found -> {
         Map<String, Quote> byId = new HashMap<>();
         for (Quote quote : found) {
            byId.put(quote.getId(), quote);
         }
         List<Quote> ordered = new ArrayList<>();
         for (String id : ids) {
            Quote quote = byId.get(id);
            if (quote != null) {
               ordered.add(quote);
            }
         }
         return ordered;
      });
   }

   @Override
   public Flowable<ActiveQuotesInfo> getActiveQuotes() {
      return Flowable.combineLatest(quoteStatus.getAllIds(), quotePreferences.observeFavoriteQuoteIds(), quotesPerDay(),
            (seenIds, pinnedId, count) -> {
               List<String> ids = new ArrayList<>(lastIds(seenIds, count));
               String pinned = pinnedId.orNull();
               if (pinned != null) {
                  ids.add(pinned);
               }
               return new Object[]{ids, pinned};
            })
            .switchMapSingle(state -> {
               List<String> ids = (List<String>) state[0];
               String pinnedId = (String) state[1];
               return loadInOrder(ids).map(quotes -> {
                  List<Quote> daily = new ArrayList<>(quotes);
                  Option<Quote> pinned = Option.Companion.empty();
                  if (pinnedId != null && !daily.isEmpty() && daily.get(daily.size() - 1).getId().equals(pinnedId)) {
                     pinned = OptionKt.some(daily.remove(daily.size() - 1));
                  }
                  Option<Quote> active = pinned.isDefined() || daily.isEmpty() ? pinned : OptionKt.some(daily.get(daily.size() - 1));
                  return new ActiveQuotesInfo(active, daily, pinned);
               });
            })
            .distinctUntilChanged();
   }

   @Override
   public Flowable<ActiveQuotesInfo> getActiveQuotesInfo() {
      return getActiveQuotes();
   }

   /**
    * Draws the next daily quotes among the stored quotes that are neither blocked (nor by a blocked author) nor seen; once
    * too few are left, the seen list starts again (keeping today's quotes out of the draw); with none left, it is emptied.
    */
   @Override
   public Completable rotateDailyQuotes() {
      return Single.zip(quoteStatus.getAllIds().firstOrError(), quotesPerDay().firstOrError(),
            userPreferences.observeBlockedQuoteIds().first(new String[0]), userPreferences.observeBlockedAuthorIds().first(new String[0]),
            (seenIds, count, blockedIds, blockedAuthorIds) -> new Object[]{seenIds, count, blockedIds, blockedAuthorIds})
            .flatMapCompletable(state -> {
               String[] seenIds = (String[]) state[0];
               int count = (Integer) state[1];
               String[] blockedIds = (String[]) state[2];
               return quotesRepository.getQuoteIds(query(null, blockedIds, (String[]) state[3])).flatMapCompletable(allIds -> {
                  Set<String> candidates = new HashSet<>(Arrays.asList(allIds));
                  candidates.removeAll(Arrays.asList(seenIds));
                  Completable reset = Completable.complete();
                  if (candidates.size() < count) {
                     candidates = new HashSet<>(Arrays.asList(allIds));
                     candidates.removeAll(lastIds(seenIds, count));
                     if (candidates.size() < count) {
                        candidates = new HashSet<>(Arrays.asList(allIds));
                     }
                     reset = quoteStatus.deleteAllQuotes();
                  }
                  List<String> picked = shuffler.shuffle(candidates);
                  picked = picked.subList(0, Math.min(count, picked.size()));
                  if (picked.isEmpty()) {
                     return reset;
                  }
                  return reset.andThen(quoteStatus.deleteByIds(picked))
                        .andThen(quoteStatus.setCategoriesTimestamp(System.currentTimeMillis()));
               });
            });
   }

   /**
    * Puts an unseen, not blocked quote in the place of the disliked one and of each of today's quotes by a blocked author;
    * a disliked pinned quote is no longer pinned.
    */
   @Override
   public Completable replaceDailyQuote(String quoteId) {
      Completable unpin = quotePreferences.observeFavoriteQuoteIds().firstOrError()
            .flatMapCompletable(pinned -> quoteId.equals(pinned.orNull()) ? clearPinned() : Completable.complete());
      return unpin.andThen(Single.zip(quoteStatus.getAllIds().firstOrError(), userPreferences.observeBlockedQuoteIds().first(new String[0]),
            userPreferences.observeBlockedAuthorIds().first(new String[0]), quotesPerDay().firstOrError(),
            (seenIds, blockedIds, blockedAuthorIds, count) -> new Object[]{seenIds, blockedIds, blockedAuthorIds, count})
            .flatMapCompletable(state -> {
               List<String> seen = new ArrayList<>(Arrays.asList((String[]) state[0]));
               int index = seen.indexOf(quoteId);
               return quotesRepository.getQuoteIds(query(null, (String[]) state[1], (String[]) state[2])).flatMapCompletable(allIds -> {
                  Set<String> allowed = new HashSet<>(Arrays.asList(allIds));
                  Set<String> candidates = new HashSet<>(allowed);
                  candidates.removeAll(seen);
                  Iterator<String> picked = shuffler.shuffle(candidates).iterator();
                  // Today's quotes are the last ones seen, and only they and the disliked one take a replacement; a slot left
                  // without one drops out and an earlier seen id moves into today's, so every seen id is checked against the blocks.
                  int firstOfToday = seen.size() - (Integer) state[3];
                  List<String> kept = new ArrayList<>();
                  for (int i = 0; i < seen.size(); i++) {
                     if (i != index && allowed.contains(seen.get(i))) {
                        kept.add(seen.get(i));
                     } else if ((i >= firstOfToday || i == index) && picked.hasNext()) {
                        kept.add(picked.next());
                     }
                  }
                  return quoteStatus.deleteAllQuotes().andThen(quoteStatus.deleteByIds(kept));
               });
            }));
   }

   /** Makes the given daily quote the active one (the newest seen). */
   @Override
   public Completable updateQuote(String quoteId) {
      return quoteStatus.deleteByIds(Collections.singletonList(quoteId));
   }

   @Override
   public Completable pinQuote(String quoteId) {
      return setPinned(quoteId);
   }

   @Override
   public Completable setPinned(String quoteId) {
      return quotePreferences.addFavoriteQuote(quoteId);
   }

   @Override
   public Completable clearPinned() {
      return quotePreferences.addFavoriteQuote(null);
   }

   @Override
   public Flowable<Boolean> isQuoteFavorite(String quoteId) {
      return quotePreferences.isFavoriteQuote(quoteId);
   }

   @Override
   public Single<Boolean> toggleFavorite(String quoteId) {
      return quotePreferences.isFavoriteQuote(quoteId).firstOrError().flatMap(isFavorite ->
            quotePreferences.updateFavoriteQuotes(Collections.singletonMap(quoteId, !isFavorite))
                  .toSingleDefault(!isFavorite));
   }

   @Override
   public Flowable<Set<String>> getFavoriteIds() {
      return quotePreferences.getFavoriteQuoteIds(QuotesFilter.Companion.getDEFAULT());
   }

   @Override
   public Maybe<? extends Quote> getQuoteById(String quoteId) {
      return loadInOrder(Collections.singletonList(quoteId))
            .flatMapMaybe(quotes -> quotes.isEmpty() ? Maybe.<Quote>empty() : Maybe.just(quotes.get(0)));
   }

   @Override
   public Single<Boolean> containsQuote(String quoteId) {
      return getQuoteById(quoteId).isEmpty().map(empty -> !empty);
   }

   /** Emits whether the quote is stored, again after each change of the stored quotes. */
   @Override
   public Flowable<Boolean> watchQuote(String quoteId) {
      return getActiveQuotes().switchMapSingle(info -> containsQuote(quoteId)).distinctUntilChanged();
   }

   @Override
   public Observable<String[]> getCategoryIds() {
      return categories.getCategoryIds().map(ids -> ids.toArray(new String[0])).toObservable();
   }

   @Override
   public ObservableCollection<? extends List<Quote>> getQuotes() {
      return quotesRepository.loadQuotesPaged(query(null, null, null), true).blockingGet();
   }

   @Override
   public ObservableCollection<? extends List<Quote>> searchQuotes(Observable<QuoteSearchEntry> searchEntries) {
      // The favourite quotes that hold the search term; each term, and each change of the favourites,
      // replaces the whole list: the old rows go, the found ones come in.
      List<Quote> results = new CopyOnWriteArrayList<>();
      Observable<CollectionChanges> changes = Observable.combineLatest(searchEntries, getFavoriteIds().toObservable(),
                  (entry, favoriteIds) -> new QuotesQuery(favoriteIds.toArray(new String[0]), null, null, null, null, null, entry.getSearchTerm()))
            .switchMapSingle(search -> quotesRepository.getQuotesPage(new Query.SingleQuery<>(search, QueryOperator.AND, 0L)))
            .map(found -> {
               int removed = results.size();
               results.clear();
               results.addAll(found);
               // Nothing went and nothing came: the list is told anyway, so that it shows its empty text.
               return removed == 0 && found.isEmpty() ? CollectionChanges.Empty.INSTANCE : (CollectionChanges) new CollectionChanges.Ranges(
                     removed == 0 ? new IntRange[0] : new IntRange[]{new IntRange(0, removed)},
                     found.isEmpty() ? new IntRange[0] : new IntRange[]{new IntRange(0, found.size())},
                     new IntRange[0]);
            })
            .share();
      return new SimpleCollection<>(results, changes);
   }

   @Override
   public ObservableCollection<? extends List<Author>> getCollectionList() {
      return authors.queryAuthors(new Query.SingleQuery<>(null, QueryOperator.AND, 0L), true).blockingGet();
   }

   /** Draws the daily quotes when there are none yet. */
   @Override
   public Completable refresh() {
      return quoteStatus.getAllIds().firstOrError()
            .flatMapCompletable(seenIds -> seenIds.length == 0 ? rotateDailyQuotes() : Completable.complete());
   }

   @Override
   public Completable sync() {
      return rotateDailyQuotes();
   }

   @Override
   public Completable syncQuotes() {
      return sync();
   }

   @Override
   public Completable reload() {
      return refresh();
   }

   /** Forgets the seen quotes and the pin, then draws new daily quotes. */
   @Override
   public Completable reset() {
      return clear().andThen(rotateDailyQuotes());
   }

   @Override
   public Completable clear() {
      return quoteStatus.deleteAllQuotes().andThen(clearPinned());
   }
}
