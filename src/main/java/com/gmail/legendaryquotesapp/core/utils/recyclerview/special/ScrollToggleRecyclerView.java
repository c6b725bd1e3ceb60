/*
 * A RecyclerView whose touch scrolling can be switched off, either by a layout attribute read once
 * in the constructor or at runtime through setScrollEnable. While it is off, both touch entry
 * points decline every event, so drags neither scroll the list nor are taken from its children.
 */
package com.gmail.legendaryquotesapp.core.utils.recyclerview.special;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.export.res.StyleIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToggleRecyclerView extends RecyclerView {

  /**
   * Defaults to true when the attribute is absent. Only the two touch overrides read it, so calls
   * such as scrollToPosition still scroll.
   */
  private boolean scrollEnabled = true;

  public ScrollToggleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    TypedArray a = context.obtainStyledAttributes(attrs, StyleIds.scrollToggleAttrs, defStyleAttr, 0);
    scrollEnabled = a.getBoolean(StyleIds.scrollToggleEnabledIndex, true);
    a.recycle();
  }

  // Applies the default arguments selected by the bit mask.
  public ScrollToggleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
      DefaultConstructorMarker marker) {
    // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. For example, mask 4
    // keeps attrs and uses style 0.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public ScrollToggleRecyclerView(Context context, AttributeSet attrs) {
    // Mask 4 means this constructor always uses defStyleAttr 0.
    this(context, attrs, 0, 4, null);
  }

  @Override public boolean onTouchEvent(MotionEvent e) {
    return scrollEnabled ? super.onTouchEvent(e) : false;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent e) {
    // Returning false here leaves touches with the child views while scrolling is off.
    return scrollEnabled ? super.onInterceptTouchEvent(e) : false;
  }

  public final void setScrollEnable(boolean enabled) {
    scrollEnabled = enabled;
  }
}
