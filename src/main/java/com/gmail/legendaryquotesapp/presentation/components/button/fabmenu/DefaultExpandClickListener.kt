/*
 * Fallback expand-click handler for CreateFABMenu that always returns false.
 */
package com.gmail.legendaryquotesapp.presentation.components.button.fabmenu

internal object DefaultExpandClickListener : () -> Boolean {
  override fun invoke(): Boolean = false
}
