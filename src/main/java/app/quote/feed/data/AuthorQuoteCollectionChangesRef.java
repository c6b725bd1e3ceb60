/*
 * Function reference bound to a QuotesRepository and handed to CollectionProjection as a
 * two-argument function. invoke rejects null arguments, casts both to Query of QuotesQuery and
 * returns the repository's getFilteredQuotes Single of CollectionChanges for that pair. getName,
 * getOwner and getSignature describe the referenced method for reflection.
 */
package app.quote.feed.data;

import app.collections.changes.CollectionChanges;
import app.query.Query;
import app.quotes.model.QuotesQuery;
import app.quotes.model.QuotesRepository;
import io.reactivex.Single;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AuthorQuoteCollectionChangesRef extends FunctionReference implements Function2 {
   @Override
   public final Single<CollectionChanges> invoke(Object p1, Object p2) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      Intrinsics.checkParameterIsNotNull(p2, "p2");
      return ((QuotesRepository)this.receiver).getFilteredQuotes((Query<QuotesQuery>)p1, (Query<QuotesQuery>)p2);
   }

   AuthorQuoteCollectionChangesRef(QuotesRepository quotesRepository) {
      // Arity 2 matches invoke. The repository becomes the bound receiver, which invoke casts back
      // to QuotesRepository on every call.
      super(2, quotesRepository);
   }

   @Override
   public final String getName() {
      return "quoteCollectionChanges";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(QuotesRepository.class);
   }

   @Override
   public final String getSignature() {
      return "quoteCollectionChanges(Lcom/gmail/legendaryquotesapp/io/QueryComposition;Lcom/gmail/legendaryquotesapp/io/QueryComposition;)Lio/reactivex/Single;";
   }
}
