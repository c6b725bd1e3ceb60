package core.quotes.base.utils.android.extensions

import android.content.Context
import android.content.res.Resources
import app.android.ResourcesKt
import app.android.actionBarHeight

// The extension forms of the app's status bar and action bar heights that the author page reads.

fun Resources.statusBarHeight(): Int = ResourcesKt.statusBarHeight(this)

fun Context.toolbarHeight(): Int = actionBarHeight()
