@file:JvmName("SwipeRefreshThemeExt")

package app.color.binding

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// Kotlin extension form of SwipeRefreshThemeKt.applyThemeColors, for the Kotlin files that import it.

fun SwipeRefreshLayout.applyThemeColors() = SwipeRefreshThemeKt.applyThemeColors(this)
