package app.theming.util

import android.content.res.ColorStateList
import android.view.View

/**
 * Lets an applier written for a ColorStateList take a plain color.
 */
object ColorStateListAdapter {
    fun <T : View> wrap(applier: (T, ColorStateList) -> Unit): (T, Int) -> Unit =
        { view, color -> applier(view, ColorStateList.valueOf(color)) }
}
