/*
 * Query builder for deleteWidgets that holds the list of widget ids. When invoked with a Realm, it
 * returns the query matching exactly those ids, so the rows are selected at the moment the
 * deletion runs.
 */
package app.widget.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import app.widget.model.RealmWidgetProperties;

import kotlin.jvm.functions.Function1;

final class WidgetsByIdsQuery implements Function1<Realm, RealmQuery<RealmWidgetProperties>> {
  private final List<Integer> widgetIds;

  WidgetsByIdsQuery(List<Integer> widgetIds) {
    this.widgetIds = widgetIds;
  }

  @Override
  public RealmQuery<RealmWidgetProperties> invoke(Realm realm) {
    return WidgetQueriesKt.queryWidgetByIds(realm, widgetIds);
  }
}
