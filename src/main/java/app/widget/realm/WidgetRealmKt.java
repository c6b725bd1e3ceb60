/*
 * Helpers that build a default widget and fetch a managed widget by id, inserting the default when
 * the id is absent. The find-or-create path writes, so it must run inside a write transaction, as
 * it does from SetDimensionsTransaction and SetProjectIdTransaction.
 */
package app.widget.realm;

import io.realm.Realm;

import app.realm.ext.RealmRxQueryKt;
import app.widget.model.RealmWidgetProperties;
import app.widget.model.WidgetSettings;

public final class WidgetRealmKt {

  public static final RealmWidgetProperties getOrCreateWidget(Realm realm, int widgetId) {
    return findOrCreateWidget(realm, widgetId);
  }

  public static final RealmWidgetProperties createWidget(int widgetId) {
    return buildDefaultWidget(widgetId);
  }

  private static final RealmWidgetProperties findOrCreateWidget(Realm realm, int widgetId) {
    RealmWidgetProperties widget = WidgetQueriesKt.queryWidgetById(realm, widgetId).findFirst();
    if (widget == null) {
      // insertOrUpdate returns nothing, so the same id query is run again to obtain the managed
      // row. getRequireFirst expects that row to exist now.
      realm.insertOrUpdate(buildDefaultWidget(widgetId));
      widget = RealmRxQueryKt.getRequireFirst(WidgetQueriesKt.queryWidgetById(realm, widgetId));
    }
    return widget;
  }

  /**
   * Defaults are 0 for all four bounds and no connected project; the id is the only value the
   * caller supplies.
   */
  private static final RealmWidgetProperties buildDefaultWidget(final int widgetId) {
    return RealmWidgetProperties.Companion.create(
        new WidgetSettings() {
          @Override
          public int getId() {
            return widgetId;
          }

          @Override
          public int getMinWidth() {
            return 0;
          }

          @Override
          public int getMinHeight() {
            return 0;
          }

          @Override
          public int getMaxWidth() {
            return 0;
          }

          @Override
          public int getMaxHeight() {
            return 0;
          }

          @Override
          public String getConnectedProjectId() {
            return null;
          }
        }
    );
  }
}
