/*
 * Implements CategoryQuotesSource using the quotes repository and user preferences. loadByCategory
 * turns the latest blocked quote ids and blocked author ids into a stream of queries for one
 * category. It passes that stream to a CollectionProjection, along with references to the
 * repository's paged loading and filtered-change methods, and returns the projection.
 */
package app.quote.feed.data;

import app.collections.changes.CollectionProjection;
import app.collections.changes.ObservableCollection;
import app.preferences.UserPreferencesRepository;
import app.quotes.model.QuotesRepository;
import app.quote.model.Quote;
import app.quote.feed.CategoryQuotesSource;
import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Flowables;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryQuotesSourceImpl implements CategoryQuotesSource {
   private final QuotesRepository quotesRepository;
   private final UserPreferencesRepository userPreferences;

   public CategoryQuotesSourceImpl(QuotesRepository quotesRepository, UserPreferencesRepository userPreferencesRepository) {
      Intrinsics.checkParameterIsNotNull(quotesRepository, "quotesRepository");
      Intrinsics.checkParameterIsNotNull(userPreferencesRepository, "userPreferencesRepository");
      this.quotesRepository = quotesRepository;
      this.userPreferences = userPreferencesRepository;
   }

   @Override
   public ObservableCollection<? extends List<Quote>> loadByCategory(String categoryId) {
      Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
      final String[] categoryIds = new String[]{categoryId};
      Flowables flowables = Flowables.INSTANCE;
      // No query exists until both preference streams have emitted. After that, every emission of
      // either stream yields a new query for this category built from the latest pair.
      Flowable queries = Flowable.combineLatest(this.userPreferences.observeBlockedQuoteIds(), this.userPreferences.observeBlockedAuthorIds(), new CategoryQuotesCombiner<>(categoryIds));
      Intrinsics.checkExpressionValueIsNotNull(queries, "Flowable.combineLatest(s…ombineFunction(t1, t2) })");
      // The Flowable is converted because CollectionProjection takes an Observable of queries.
      Observable projection = queries.toObservable();
      Intrinsics.checkExpressionValueIsNotNull(projection, "projection");
      QuotesRepository changeSetRepository = this.quotesRepository;
      CategoryQuotesChangeSetRef getQuotesChangeSet = new CategoryQuotesChangeSetRef(changeSetRepository);
      QuotesRepository changesRepository = this.quotesRepository;
      CategoryQuoteCollectionChangesRef quoteCollectionChanges = new CategoryQuoteCollectionChangesRef(changesRepository);
      return new CollectionProjection<>(projection, getQuotesChangeSet, quoteCollectionChanges, app.collections.changes.DefaultProjectionHook.INSTANCE);
   }
}
