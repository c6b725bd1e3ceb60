/*
 * Transaction that connects a widget to a project id. If the widget's id is not stored yet, it
 * first inserts the widget with zero dimensions.
 */
package app.widget.realm;

import io.realm.Realm;

public final class SetProjectIdTransaction implements Realm.Transaction {
  private final int widgetId;
  private final String projectId;

  public SetProjectIdTransaction(int widgetId, String projectId) {
    this.widgetId = widgetId;
    this.projectId = projectId;
  }

  @Override
  public void execute(Realm realm) {
    WidgetRealmKt.getOrCreateWidget(realm, widgetId).setProjectId(projectId);
  }
}
