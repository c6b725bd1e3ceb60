/*
 * Reports whether an arrow Option of Note holds a value, giving false for None and true for Some.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.notes.Note
import arrow.core.Option

internal object IsDefinedPredicate : (Option<out Note>) -> Boolean {

    operator override fun invoke(p1: Option<out Note>): Boolean {
        return p1.isDefined()
    }
}
