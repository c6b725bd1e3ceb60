/*
 * Wraps an id array as a function that builds the ascending query over those element ids, for
 * helpers that take a query builder.
 */
package com.gmail.legendaryquotesapp.io.editor.realm

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import com.gmail.legendaryquotesapp.io.editor.realm.EditorElementQueriesKt.queryElementsByIds

internal class ElementIdsQuery(private val ids: Array<String>) : Function1<Realm, RealmQuery<EditorElementRealm>> {
  override fun invoke(realm: Realm) = queryElementsByIds(realm, ids, Sort.ASCENDING)
}
