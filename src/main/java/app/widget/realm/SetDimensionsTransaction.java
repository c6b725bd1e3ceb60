/*
 * Transaction that stores a widget's four size bounds. If no row has the id yet, it first inserts
 * a default widget, so updating an unknown widget still succeeds.
 */
package app.widget.realm;

import io.realm.Realm;

public final class SetDimensionsTransaction implements Realm.Transaction {
  private final int widgetId;
  private final int minWidth;
  private final int minHeight;
  private final int maxWidth;
  private final int maxHeight;

  public SetDimensionsTransaction(
      int widgetId,
      int minWidth,
      int minHeight,
      int maxWidth,
      int maxHeight
  ) {
    this.widgetId = widgetId;
    this.minWidth = minWidth;
    this.minHeight = minHeight;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  @Override
  public void execute(Realm realm) {
    // getOrCreateWidget returns a managed object, so setDimensions writes straight to the database
    // within this transaction.
    WidgetRealmKt.getOrCreateWidget(realm, widgetId)
          .setDimensions(minWidth, minHeight, maxWidth, maxHeight);
  }
}
