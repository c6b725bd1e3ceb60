/*
 * Function reference bound to a QuotesRepository that CollectionProjection calls with a query and
 * a reload flag. It returns the repository's loadQuotesPaged Single of an observable quote
 * collection. getName, getOwner and getSignature describe the referenced method for reflection.
 */
package app.quote.feed.data;

import app.collections.changes.ObservableCollection;
import app.query.Query;
import app.quotes.model.QuotesQuery;
import app.quotes.model.QuotesRepository;
import app.quote.model.Quote;
import java.util.List;
import io.reactivex.Single;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AuthorQuotesChangeSetRef extends FunctionReference implements Function2 {
   @Override
   public Object invoke(Object query, Object reload) {
      // The flag is cast to Boolean and unboxed, so a null flag or a non-Boolean one throws before
      // the repository is called.
      return loadChangeSet((Query)query, (Boolean)reload);
   }

   public final Single<? extends ObservableCollection<? extends List<Quote>>> loadChangeSet(Query<QuotesQuery> p1, boolean reload) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return ((QuotesRepository)this.receiver).loadQuotesPaged(p1, reload);
   }

   AuthorQuotesChangeSetRef(QuotesRepository quotesRepository) {
      // Arity 2 matches invoke, and the repository is stored as the bound receiver.
      super(2, quotesRepository);
   }

   @Override
   public final String getName() {
      return "getQuotesChangeSet";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(QuotesRepository.class);
   }

   @Override
   public final String getSignature() {
      return "getQuotesChangeSet(Lcom/gmail/legendaryquotesapp/io/QueryComposition;Z)Lio/reactivex/Single;";
   }
}
