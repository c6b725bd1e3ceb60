/*
 * Realm extension functions that build unexecuted queries over widget properties. Each one starts
 * from queryWidgetProperties and adds a single filter, on "_id" or "_connectedProjectId".
 */
package app.widget.realm

import app.widget.model.RealmWidgetProperties as WidgetPropertiesRealm
import io.realm.Realm
import io.realm.RealmQuery

fun Realm.queryWidgetById(widgetId: Int): RealmQuery<WidgetPropertiesRealm> =
    queryWidgetProperties().equalTo("_id", widgetId)

/**
 * The id list is converted to an array for Realm's `in` filter.
 */
fun Realm.queryWidgetByIds(widgetId: List<Int>): RealmQuery<WidgetPropertiesRealm> =
    queryWidgetProperties().`in`("_id", widgetId.toTypedArray())

fun Realm.queryWidgetsWithConnectedProject(projectId: String): RealmQuery<WidgetPropertiesRealm> =
    queryWidgetProperties().equalTo("_connectedProjectId", projectId)

fun Realm.queryWidgetProperties(): RealmQuery<WidgetPropertiesRealm> =
    where(WidgetPropertiesRealm::class.java)
