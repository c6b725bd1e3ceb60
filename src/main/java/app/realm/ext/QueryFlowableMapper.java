/*
 * Turns a query into a Maybe of its first loaded match; getOrCreateAsync falls back to creation
 * when it completes empty.
 */
package app.realm.ext;

import io.realm.RealmQuery;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

final class QueryFlowableMapper implements Function<RealmQuery, Maybe> {
  static final QueryFlowableMapper INSTANCE = new QueryFlowableMapper();

  @Override
  public Maybe apply(RealmQuery it) {
    return RealmRxQueryKt.findFirstLoaded(it);
  }
}
