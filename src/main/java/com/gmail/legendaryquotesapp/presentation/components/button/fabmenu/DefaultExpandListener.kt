/*
 * Fallback expand listener for CreateFABMenu that ignores the new state.
 */
package com.gmail.legendaryquotesapp.presentation.components.button.fabmenu

internal object DefaultExpandListener : (Boolean) -> Unit {
  override fun invoke(isExpanded: Boolean): Unit = Unit
}
