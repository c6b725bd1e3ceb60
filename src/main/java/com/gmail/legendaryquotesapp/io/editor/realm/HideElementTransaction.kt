/*
 * Sets the hidden flag of one element and clears its selection, whichever way the flag is set.
 */
package com.gmail.legendaryquotesapp.io.editor.realm

import io.realm.Realm
import com.gmail.legendaryquotesapp.io.editor.realm.EditorElementQueriesKt.queryElementById

internal class HideElementTransaction(
    private val elementId: String, private val hidden: Boolean
) : Function1<Realm, Unit> {

    override fun invoke(realm: Realm) {
        // An id with no matching element does nothing.
        queryElementById(realm, elementId).findFirst()?.apply {
            isHidden = hidden
            isSelected = false
        }
    }
}
