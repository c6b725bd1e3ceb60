/*
 * Pads only the first and last items so that either end item can scroll to a spot set by fraction.
 * A fraction of 0.5 places that spot at the middle. A horizontal LinearLayoutManager gets left and
 * right offsets; any other layout manager gets top and bottom offsets.
 */
package com.gmail.legendaryquotesapp.ui.picker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenterItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The share of the free space (parent size minus item size) used as the end offset;
     * PickerRecyclerView defaults it to 0.5.
     */
    private final float fraction;

    public CenterItemDecoration(float f) {
        this.fraction = f;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The superclass zeroes the rect first, so middle items, and the unpadded side of each end
        // item, keep no offset.
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        boolean isFirst = position == 0;
        // NO_POSITION (-1), for example a view being removed, gets no padding; a one-item list
        // counts as first only, so only its leading side is padded.
        if (position != -1) {
            if (!isFirst) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (position != (adapter != null ? adapter.getItemCount() - 1 : position)) {
                    return;
                }
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                layoutManager = null;
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager != null && linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // Example: a parent width of 1000, an item width of 200 and a fraction of 0.5 give
                // 400. The first item then spans 400 to 600, and its center lands on the parent's
                // 500. The float is truncated to int.
                float width = (((float) recyclerView.getWidth()) * this.fraction) - (((float) view.getWidth()) * this.fraction);
                if (isFirst) {
                    rect.left = (int) width;
                } else {
                    rect.right = (int) width;
                }
            } else {
                float height = (((float) recyclerView.getHeight()) * this.fraction) - (((float) view.getHeight()) * this.fraction);
                if (isFirst) {
                    rect.top = (int) height;
                } else {
                    rect.bottom = (int) height;
                }
            }
        }
    }
}
