package app.shared.kit.ui.extensions.math

/** Full alpha for a shown view, none for a hidden one. */
fun toAlpha(visible: Boolean): Float = if (visible) 1f else 0f
