/*
 * Gives each message row an 8 dp inset on one side, chosen from its item data: outgoing rows get a
 * left inset and incoming rows a right inset. The parent's adapter is cast to ModularAdapter and
 * each item to MessageItemData.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.dimension.DimensionUtils
import app.decor.RectMatcher
import com.gmail.legendaryquotesapp.presentation.screens.message.item.MessageItemData
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter

class MessageItemDecoration : RectMatcher {

    override fun matches(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val modularAdapter = parent.adapter as ModularAdapter
        val position = parent.getChildAdapterPosition(view)
        // Views that have no adapter position get no inset, and both paths return false.
        if (position == RecyclerView.NO_POSITION) return false
        val data: MessageItemData = modularAdapter.getItem(position) as MessageItemData
        if (data.isOutgoing) {
            outRect.left = DimensionUtils.dpToPx(8)
        } else {
            outRect.right = DimensionUtils.dpToPx(8)
        }
        return false
    }
}
