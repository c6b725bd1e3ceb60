/*
 * Swaps the order values of two elements, picked by their positions in the descending id query,
 * inside one Realm transaction.
 */
package com.gmail.legendaryquotesapp.io.editor.realm

import io.realm.Realm
import io.realm.Sort
import com.gmail.legendaryquotesapp.io.editor.realm.EditorElementQueriesKt.queryElementsByIds

class OrderSwapTransaction(
  within: List<String>,
  private val fromPosition: Int,
  private val toPosition: Int
) : Realm.Transaction {

  private val ids: Array<String> = within.toTypedArray()

  override fun execute(realm: Realm) {
    queryElementsByIds(realm, ids, Sort.DESCENDING)
        .findAll()
        .also {
          // If either position is out of range, the call silently does nothing.
          if (fromPosition in 0 until it.size && toPosition in 0 until it.size) {
            val first = it[fromPosition]!!
            val second = it[toPosition]!!

            // Swap the order values of the two elements
            arrayOf(first.order, second.order)
                .apply {
                  // Both values are read before either is written, so no temporary is needed:
                  // orders 3 and 7 become 7 and 3.
                  reverse()

                  first.order = get(0)
                  second.order = get(1)
                }
          }

        }

  }
}
