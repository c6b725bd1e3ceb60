/*
 * Rewrites the frame of each element that querySelectedElements returns for the given ids, using a
 * frame computed from that element by the caller's function.
 */
package com.gmail.legendaryquotesapp.io.editor.realm

import android.graphics.RectF

import com.gmail.legendaryquotesapp.io.editor.EditorElement

import io.realm.Realm
import com.gmail.legendaryquotesapp.io.editor.realm.EditorElementQueriesKt.querySelectedElements

class FrameUpdateTransaction(
    private val within: List<String>, private val newFrameCallback: (EditorElement) -> RectF
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Elements that the query leaves out keep their current frame.
        querySelectedElements(realm, within.toTypedArray())
            .findAll()
            .forEach { it.setFrame(newFrameCallback(it)) }
    }
}
