/*
 * Writes a default widget with the given id and zero dimensions, replacing any stored row with
 * that id.
 */
package app.widget.realm;

import io.realm.Realm;

public final class InsertWidgetTransaction implements Realm.Transaction {
  private final int widgetId;

  public InsertWidgetTransaction(int widgetId) {
    this.widgetId = widgetId;
  }

  @Override
  public void execute(Realm realm) {
    realm.insertOrUpdate(WidgetRealmKt.createWidget(widgetId));
  }
}
