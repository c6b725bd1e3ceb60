package app.style.theming.attributes

import android.view.View

/** An applier as the attribute registries store it: the view and the value, both untyped. */
typealias ViewAttributeApplier = (View, Any) -> Unit
