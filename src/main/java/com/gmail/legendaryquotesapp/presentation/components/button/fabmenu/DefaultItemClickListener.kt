/*
 * Fallback item-click listener for CreateFABMenu that ignores the item id.
 */
package com.gmail.legendaryquotesapp.presentation.components.button.fabmenu

internal object DefaultItemClickListener : (Int) -> Unit {
  override fun invoke(itemId: Int): Unit = Unit
}
