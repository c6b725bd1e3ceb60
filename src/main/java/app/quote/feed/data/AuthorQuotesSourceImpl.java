/*
 * Implements AuthorQuotesSource using the quotes repository and user preferences. loadByAuthor
 * combines the latest blocked quote ids and blocked author ids into a stream of queries for one
 * author. It then hands that stream to a CollectionProjection, along with references to the
 * repository's paged loading and filtered-change methods, and returns the projection as the live
 * collection.
 */
package app.quote.feed.data;

import app.collections.changes.CollectionProjection;
import app.collections.changes.ObservableCollection;
import app.preferences.UserPreferencesRepository;
import app.quotes.model.QuotesRepository;
import app.quote.model.Quote;
import app.quote.feed.AuthorQuotesSource;
import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Flowables;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorQuotesSourceImpl implements AuthorQuotesSource {
   private final QuotesRepository quotesRepository;
   private final UserPreferencesRepository userPreferences;

   public AuthorQuotesSourceImpl(QuotesRepository quotesRepository, UserPreferencesRepository userPreferencesRepository) {
      Intrinsics.checkParameterIsNotNull(quotesRepository, "quotesRepository");
      Intrinsics.checkParameterIsNotNull(userPreferencesRepository, "userPreferencesRepository");
      this.quotesRepository = quotesRepository;
      this.userPreferences = userPreferencesRepository;
   }

   @Override
   public ObservableCollection<? extends List<Quote>> loadByAuthor(String authorId, String[] filterQuoteIds) {
      Intrinsics.checkParameterIsNotNull(authorId, "authorId");
      Intrinsics.checkParameterIsNotNull(filterQuoteIds, "filterQuoteIds");
      final String[] authorIds = new String[]{authorId};
      Flowables flowables = Flowables.INSTANCE;
      // combineLatest emits only once both preference streams have emitted, then emits a new query
      // each time either stream emits again. Each query carries this author id, with
      // filterQuoteIds placed ahead of the blocked quote ids.
      Flowable queries = Flowable.combineLatest(this.userPreferences.observeBlockedQuoteIds(), this.userPreferences.observeBlockedAuthorIds(), new AuthorQuotesCombiner<>(authorIds, filterQuoteIds));
      Intrinsics.checkExpressionValueIsNotNull(queries, "Flowable.combineLatest(s…ombineFunction(t1, t2) })");
      // CollectionProjection takes an Observable of queries, so the Flowable is converted here.
      Observable projection = queries.toObservable();
      Intrinsics.checkExpressionValueIsNotNull(projection, "projection");
      QuotesRepository changeSetRepository = this.quotesRepository;
      AuthorQuotesChangeSetRef getQuotesChangeSet = new AuthorQuotesChangeSetRef(changeSetRepository);
      QuotesRepository changesRepository = this.quotesRepository;
      AuthorQuoteCollectionChangesRef quoteCollectionChanges = new AuthorQuoteCollectionChangesRef(changesRepository);
      return new CollectionProjection<>(projection, getQuotesChangeSet, quoteCollectionChanges, app.collections.changes.DefaultProjectionHook.INSTANCE);
   }
}
