/*
 * Wraps a QuotesRepository as a two-argument Kotlin function that takes a quote query and a
 * boolean. Calls go to loadQuotesPaged on the bound repository. The signature, name and owner
 * overrides describe the reference to Kotlin reflection.
 */
package app.quotes.feed;

import app.collections.changes.ObservableCollection;
import app.query.Query;
import app.quote.model.Quote;
import app.quotes.model.QuotesQuery;
import app.quotes.model.QuotesRepository;

import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Bound reference to QuotesRepository.getQuotesChangeSet.
final class QuotesChangeSetReference extends FunctionReference implements Function2 {
  /**
   * The generic form casts the second argument to Boolean and unboxes it, so a null flag throws
   * NullPointerException.
   */
  @Override
  public Object invoke(Object query, Object flag) {
    return fetchChangeSet((Query) query, (Boolean) flag);
  }

  public final Single<? extends ObservableCollection<? extends List<Quote>>> fetchChangeSet(Query<QuotesQuery> query, boolean flag) {
    Intrinsics.checkParameterIsNotNull(query, "p1");
    // The receiver stored in this.receiver is the repository given to the constructor.
    return ((QuotesRepository) this.receiver).loadQuotesPaged(query, flag);
  }

  QuotesChangeSetReference(QuotesRepository receiver) {
    // Arity 2 covers the query and the flag; the repository is stored as the receiver.
    super(2, receiver);
  }

  @Override
  public final String getSignature() {
    return "getQuotesChangeSet(Lexample/demo/io/QueryComposition;Z)Lio/reactivex/Single;";
  }

  @Override
  public final String getName() {
    return "getQuotesChangeSet";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(QuotesRepository.class);
  }
}
