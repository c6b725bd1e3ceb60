/*
 * Transaction body that disconnects a project from its widgets. It finds every widget whose
 * connected project id equals projectId and sets that id to null. It returns Unit because it is
 * passed as a Kotlin function rather than a Realm.Transaction.
 */
package app.widget.realm;

import io.realm.Realm;
import io.realm.RealmResults;

import app.widget.model.RealmWidgetProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ClearProjectIdTransaction implements Function1<Realm, Unit> {
  private final String projectId;

  ClearProjectIdTransaction(String projectId) {
    this.projectId = projectId;
  }

  @Override
  public Unit invoke(Realm realm) {
    RealmResults<RealmWidgetProperties> widgets =
        WidgetQueriesKt.queryWidgetsWithConnectedProject(realm, projectId).findAll();
    for (RealmWidgetProperties widget : widgets) {
      widget.setProjectId(null);
    }
    return Unit.INSTANCE;
  }
}
