/*
 * Produces a live list of quotes that follows a keyword stream and two user-preference id lists.
 * fetchQuotes combines the keywords with the ids from observeBlockedAuthorIds and
 * observeBlockedQuoteIds. For each combination, buildQuotesQuery looks up matching author and
 * category ids and turns them into a composed quotes query. Only the newest combination's queries
 * are kept. That query stream and two function references bound to the quotes repository go to a
 * CollectionProjection, which is returned as the collection. The four repositories are set once in
 * the constructor and only read afterwards.
 */
package app.quotes.feed;

import app.author.AuthorQuery;
import app.author.AuthorRepository;
import app.categories.CategoriesQuery;
import app.categories.CategoriesRepository;
import app.collections.changes.CollectionProjection;
import app.collections.changes.ObservableCollection;
import app.preferences.UserPreferencesRepository;
import app.quote.model.Quote;
import app.query.Query;
import app.quotes.model.QuotesQuery;
import app.quotes.model.QuotesRepository;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;
import io.reactivex.rxkotlin.Observables;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds a live quote list whose query is rebuilt from the keywords, blocked author ids and blocked
 * quote ids.
 */
public final class QuotesFeed implements QuotesFeedSource {
  private final CategoriesRepository categoryRepository;

  private final AuthorRepository authorRepository;

  private final QuotesRepository quotesRepository;

  private final UserPreferencesRepository userPreferencesRepository;

  public QuotesFeed(CategoriesRepository categoryRepository,
      AuthorRepository authorRepository, QuotesRepository quotesRepository,
      UserPreferencesRepository userPreferencesRepository) {
    Intrinsics.checkParameterIsNotNull(categoryRepository, "categoryRepository");
    Intrinsics.checkParameterIsNotNull(authorRepository, "authorRepository");
    Intrinsics.checkParameterIsNotNull(quotesRepository, "quotesRepository");
    Intrinsics.checkParameterIsNotNull(userPreferencesRepository, "userPreferencesRepository");
    this.categoryRepository = categoryRepository;
    this.authorRepository = authorRepository;
    this.quotesRepository = quotesRepository;
    this.userPreferencesRepository = userPreferencesRepository;
  }

  @Override
  public ObservableCollection<? extends List<Quote>> fetchQuotes(final Observable<String[]> keywordsStream) {
    Intrinsics.checkParameterIsNotNull(keywordsStream, "keywordsStream");
    // favoriteTipIdsStream holds the ids from observeBlockedAuthorIds, and blockedAuthorIdsStream
    // holds those from observeBlockedQuoteIds. Both are converted to Observables so they can enter
    // combineLatest.
    Observable<String[]> favoriteTipIdsStream = userPreferencesRepository.observeBlockedAuthorIds().toObservable();
    Intrinsics.checkExpressionValueIsNotNull(favoriteTipIdsStream, "userPreferencesRepositor…IdsArray().toObservable()");
    Observable<String[]> blockedAuthorIdsStream = userPreferencesRepository.observeBlockedQuoteIds().toObservable();
    Intrinsics.checkExpressionValueIsNotNull(blockedAuthorIdsStream, "userPreferencesRepositor…IdsArray().toObservable()");
    // A new quotes query is built whenever the keywords or either id list changes.
    Observable<Observable<Query.QueryComposer<QuotesQuery>>> options = Observable.combineLatest(
        keywordsStream,
        favoriteTipIdsStream,
        blockedAuthorIdsStream,
        new Function3<String[], String[], String[], Observable<Query.QueryComposer<QuotesQuery>>>() {
          // combineLatest emits nothing until all three streams have emitted at least once. After
          // that it calls this with the latest value of each. The result is itself a stream,
          // because the author and category id lookups stay live.
          @Override
          public final Observable<Query.QueryComposer<QuotesQuery>> apply(String[] keywords, String[] favoriteTipIds, String[] blockedAuthorIds) {
            Intrinsics.checkParameterIsNotNull(keywords, "t1");
            Intrinsics.checkParameterIsNotNull(favoriteTipIds, "t2");
            Intrinsics.checkParameterIsNotNull(blockedAuthorIds, "t3");
            return buildQuotesQuery(keywords, favoriteTipIds, blockedAuthorIds);
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(options, "Observable.combineLatest…neFunction(t1, t2, t3) })");
    // switchMap with identity flattens the stream of query streams. It drops the previous inner
    // stream whenever a new combination arrives, so queries built from outdated keywords or ids
    // stop.
    Observable projection = options.switchMap(io.reactivex.internal.functions.Functions.identity());
    Intrinsics.checkExpressionValueIsNotNull(projection, "projection");
    QuotesRepository quotesRepository = this.quotesRepository;
    // Both references bind to the same repository field. The first calls loadQuotesPaged and the
    // second calls getFilteredQuotes.
    QuotesChangeSetReference changeSetReference = new QuotesChangeSetReference(quotesRepository);
    quotesRepository = this.quotesRepository;
    CollectionChangesReference collectionChangesReference = new CollectionChangesReference(quotesRepository);
    // The fourth parameter is the projection's default hook.
    return new CollectionProjection(projection, changeSetReference, collectionChangesReference, app.collections.changes.DefaultProjectionHook.INSTANCE);
  }

  /**
   * Called once per combination from fetchQuotes. The returned stream emits a fresh composed query
   * each time either id lookup emits, and switchMap drops it when the next combination arrives.
   */
  private final Observable<Query.QueryComposer<QuotesQuery>> buildQuotesQuery(String[] keywords, String[] favoriteTipIds, String[] blockedAuthorIds) {
    // Authors are matched by keywords, blocked ones left out; the other parameters stay unset.
    Observable<String[]> authorIdsObservable = authorRepository.observeAuthorIds(new Query.SingleQuery(new AuthorQuery(null, favoriteTipIds, null, null, keywords), null, 0L, 6, null));
    // Categories are matched by keywords only; the rest stay unset.
    Observable<String[]> categoryIdsObservable = categoryRepository.observeCategoryIds(new CategoriesQuery(null, null, null, keywords, 0L));
    // The two-stream combineLatest yields a Pair with author ids first and category ids second,
    // which is how QueryBuilder reads it. Nothing is emitted until both lookups have emitted.
    Observable idsObservable =
      Observables.INSTANCE.combineLatest(authorIdsObservable, categoryIdsObservable);
    // The blocked author ids fill the first constructor slot, named filterAuthorIds, and the blocked
    // quote ids fill the second, named filterQuoteIds.
    QueryBuilder queryBuilder = new QueryBuilder(favoriteTipIds, blockedAuthorIds);
    Observable<Query.QueryComposer<QuotesQuery>> options = idsObservable.map(queryBuilder);
    Intrinsics.checkExpressionValueIsNotNull(options, "Observables.combineLates…rator = AND\n      )\n    }");
    return options;
  }
}
