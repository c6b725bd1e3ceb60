/*
 * Stateless query builder, shared through INSTANCE, that selects every stored widget row.
 * deleteAllWidgets hands it to deleteFromRealm to remove them all.
 */
package app.widget.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.widget.model.RealmWidgetProperties;

import kotlin.jvm.functions.Function1;

final class AllWidgetsQuery implements Function1<Realm, RealmQuery<RealmWidgetProperties>> {
  public static final AllWidgetsQuery INSTANCE = new AllWidgetsQuery();

  @Override
  public RealmQuery<RealmWidgetProperties> invoke(Realm realm) {
    return WidgetQueriesKt.queryWidgetProperties(realm);
  }
}
