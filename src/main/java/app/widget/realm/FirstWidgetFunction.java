/*
 * Maps a query result to its first widget. RealmResults.first() throws on an empty result, so
 * getWidgetById filters out empty results before applying it.
 */
package app.widget.realm;

import io.realm.RealmResults;

import app.widget.model.RealmWidgetProperties;

import kotlin.jvm.functions.Function1;

final class FirstWidgetFunction
    implements Function1<RealmResults<RealmWidgetProperties>, RealmWidgetProperties> {
  public static final FirstWidgetFunction INSTANCE = new FirstWidgetFunction();

  @Override
  public RealmWidgetProperties invoke(RealmResults<RealmWidgetProperties> results) {
    return results.first();
  }
}
