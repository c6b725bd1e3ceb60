/*
 * Sets RecyclerView item offsets according to the type of ModularAdapter item at each position.
 * Related-category items get 16dp on the left and right, and quote-info items get the configured
 * spacing there. For both types, the top and bottom edges are full at the list ends, halved next
 * to an item of the same type, and zero next to any other type. matches writes outRect and returns
 * true when it handles the item, and returns false when it does not.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.decor.RectMatcher;
import app.android.dimension.DimensionUtils;

import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.relatedcategory.RelatedCategoryItemData;
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.quoteinfo.QuoteDetailsItemData;
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested.QuoteInfoItemData;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteItemDecoration implements RectMatcher {
  private final int itemSpacing;

  public QuoteItemDecoration(int itemSpacing) {
    this.itemSpacing = itemSpacing;
  }

  @Override
  public boolean matches(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkParameterIsNotNull(outRect, "outRect");
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(state, "state");
    int pos = parent.getChildAdapterPosition(view);
    // Doubles as the bottom offset and as the "handled" flag
    int bottom = 0;
    // -1 is RecyclerView's NO_POSITION, for example a view that is being removed; no offsets are
    // set and false is returned.
    if (pos == -1) {
      return false;
    }
    RecyclerView.Adapter adapter = parent.getAdapter();
    // Any other adapter type becomes null, so the method falls through to the final check and
    // returns false.
    ModularAdapter modularAdapter = (ModularAdapter) (!(adapter instanceof ModularAdapter) ? null : adapter);
    if (modularAdapter != null) {
      Object item = modularAdapter.getItem(pos);
      if (item instanceof QuoteDetailsItemData) {
        // The item counts as handled, but no offsets are set: bottom becomes 1 only so that the
        // final check returns true, and outRect is left as passed in.
        bottom = 1;
      } else {
        if (item instanceof RelatedCategoryItemData) {
          int left = DimensionUtils.dpToPx(16);
          int top = DimensionUtils.dpToPx(16);
          int right = DimensionUtils.dpToPx(16);
          int fullBottom = DimensionUtils.dpToPx(16);
          int previous = pos - 1;
          int next = pos + 1;
          // The first item keeps the full 16dp top. A related-category item above halves the top,
          // and any other item above removes it.
          if (previous >= 0) {
            if (modularAdapter.getItem(previous) instanceof RelatedCategoryItemData) {
              top /= 2;
            } else {
              top = 0;
            }
          }
          // Bottom rule: the last item gets the full 16dp and a related neighbour below halves it.
          // With 16dp as 48px, two adjacent related items meet with 24px + 24px; before any other
          // type the bottom stays 0.
          if (next >= modularAdapter.getItemCount()) {
            bottom = fullBottom;
          } else if (modularAdapter.getItem(next) instanceof RelatedCategoryItemData) {
            bottom = fullBottom / 2;
          }
          outRect.set(left, top, right, bottom);
          return true;
        }
        if (item instanceof QuoteInfoItemData) {
          int spacing = this.itemSpacing;
          int previous = pos - 1;
          int next = pos + 1;
          // Same rule with itemSpacing. For spacing 20, three quote items from position 0 to the
          // list end get tops of 20, 10, 10 and bottoms of 10, 10, 20. Integer division makes an
          // odd spacing of 21 leave a gap of 10 + 10.
          int top = previous < 0 ? spacing
              : modularAdapter.getItem(previous) instanceof QuoteInfoItemData
              ? spacing / 2 : 0;
          if (next >= modularAdapter.getItemCount()) {
            bottom = spacing;
          } else if (modularAdapter.getItem(next) instanceof QuoteInfoItemData) {
            bottom = spacing / 2;
          }
          outRect.set(spacing, top, spacing, bottom);
          return true;
        }
      }
    }
    // Reached only for QuoteDetails items, which return true through the flag, and for unknown
    // items or adapters, which return false.
    return bottom != 0;
  }
}
