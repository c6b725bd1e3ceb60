package views

import android.view.LayoutInflater
import android.view.View

/** The inflater of the view's own context, for views that inflate their content into themselves. */
val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)
