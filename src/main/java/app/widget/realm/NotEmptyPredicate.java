/*
 * Returns true when a result holds at least one row. getWidgetById uses it to drop empty
 * emissions.
 */
package app.widget.realm;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class NotEmptyPredicate implements Function1<RealmResults<?>, Boolean> {
  public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

  @Override
  public Boolean invoke(RealmResults<?> results) {
    return !results.isEmpty();
  }
}
