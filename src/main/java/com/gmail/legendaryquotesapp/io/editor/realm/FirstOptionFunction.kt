/*
 * Turns a Realm result list into an Option that holds its first element, or an empty Option when
 * nothing matched.
 */
package com.gmail.legendaryquotesapp.io.editor.realm

import app.option.ext.firstOption
import arrow.core.Option
import io.realm.RealmResults

internal object FirstOptionFunction : Function1<RealmResults<EditorElementRealm>, Option<EditorElementRealm>> {
  override fun invoke(elements: RealmResults<EditorElementRealm>) = elements.firstOption()
}
