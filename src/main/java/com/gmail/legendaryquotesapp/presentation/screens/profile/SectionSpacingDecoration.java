/*
 * Writes row spacing into the given Rect. A section header gets 16dp above when it is the first
 * row and 32dp otherwise, plus 12dp below. Any other row gets 8dp above. The last row gets 16dp
 * below unless it is a header. Every path returns false.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.android.dimension.DimensionUtils;
import app.decor.RectMatcher;

import com.gmail.legendaryquotesapp.presentation.screens.profile.items.TitleItemData;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SectionSpacingDecoration implements RectMatcher {
    @Override
    public boolean matches(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // A view without an adapter position leaves the Rect unchanged.
        if (position == -1) {
            return false;
        }
        int lastPosition;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            lastPosition = adapter.getItemCount() - 1;
        } else {
            // With no adapter the last position is taken as 0, so row 0 gets the bottom spacing.
            lastPosition = 0;
        }
        if (position == lastPosition) {
            rect.bottom = DimensionUtils.dpToPx(16);
        }
        RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
        if (!(adapter2 instanceof ModularAdapter)) {
            adapter2 = null;
        }
        // Items can only be identified through a ModularAdapter; with any other adapter the item
        // is null and the row is spaced as a plain entry.
        Object item = ((ModularAdapter) adapter2) != null ? ((ModularAdapter) adapter2).getItem(position) : null;
        // Section titles get extra space above and below them.
        if (item instanceof TitleItemData) {
            rect.top = position == 0 ? DimensionUtils.dpToPx(16) : DimensionUtils.dpToPx(32);
            // This overwrites the 16dp set above, so a header in the last position gets 12dp
            // below.
            rect.bottom = DimensionUtils.dpToPx(12);
        } else {
            rect.top = DimensionUtils.dpToPx(8);
        }
        return false;
    }
}
