/*
 * Wraps a QuotesRepository as a two-argument Kotlin function so it can be passed where a Function2
 * is expected. invoke casts both arguments to quote queries and calls getFilteredQuotes on the
 * bound repository. The signature, name and owner overrides describe the reference to Kotlin
 * reflection.
 */
package app.quotes.feed;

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

// Bound reference to QuotesRepository.quoteCollectionChanges.
final class CollectionChangesReference extends FunctionReference implements Function2 {
  @Override
  public Object invoke(Object first, Object second) {
    return invoke((Query<QuotesQuery>) first, (Query<QuotesQuery>) second);
  }

  public final Single<CollectionChanges> invoke(Query<QuotesQuery> first, Query<QuotesQuery> second) {
    // If either query is null, this throws before the repository is called.
    Intrinsics.checkParameterIsNotNull(first, "p1");
    Intrinsics.checkParameterIsNotNull(second, "p2");
    return ((QuotesRepository) this.receiver).getFilteredQuotes(first, second);
  }

  CollectionChangesReference(QuotesRepository receiver) {
    // The arity 2 matches the two query arguments, and the repository becomes the bound receiver
    // that invoke uses.
    super(2, receiver);
  }

  @Override
  public final String getSignature() {
    return "quoteCollectionChanges(Lexample/demo/io/QueryComposition;Lexample/demo/io/QueryComposition;)Lio/reactivex/Single;";
  }

  @Override
  public final String getName() {
    return "quoteCollectionChanges";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(QuotesRepository.class);
  }
}
