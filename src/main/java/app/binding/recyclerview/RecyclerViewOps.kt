@file:JvmName("RecyclerViewOps")

package app.binding.recyclerview

import androidx.recyclerview.widget.RecyclerView

// Kotlin extension forms of the helpers in RecyclerViewExtensionsKt, for the Kotlin files that import them.

fun RecyclerView.setNestedScrollingEnabledCompat(enabled: Boolean) =
    RecyclerViewExtensionsKt.setNestedScrollingEnabledCompat(this, enabled)

fun RecyclerView.withHorizontalLinearLayout() = RecyclerViewExtensionsKt.withHorizontalLinearLayout(this)

fun RecyclerView.withLinearLayout() = RecyclerViewExtensionsKt.withLinearLayout(this)
