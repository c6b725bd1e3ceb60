package views

import android.view.View
import android.view.ViewGroup

object ViewUtils {
    /** The children of the group in drawing order. */
    @JvmStatic
    fun childViews(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }

    /** A view takes part in layout unless it is GONE. */
    @JvmStatic
    fun isDisplayed(view: View): Boolean = view.visibility != View.GONE
}
