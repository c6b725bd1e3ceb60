/*
 * Centers a RecyclerView's items when they leave free space, by padding the first and last adapter
 * items. attachTo adds a SpacingItemDecoration and a layout-change listener. After each layout the
 * listener measures the span from the first to the last visible child along the layout manager's
 * orientation and gives half of the leftover space to the decoration as the padding at each end.
 * lastCenterOffset keeps the last applied leftover, and detach removes both hooks and resets that
 * state. attachTo calls detach first, so one helper serves one RecyclerView at a time.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.android.utils.LayoutCenterUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerCenterHelper {

    /**
     * Created once in the constructor and reused across every attach.
     */
    private final RecyclerCenterHelper.SpacingItemDecoration decoration;
    /**
     * 0 means no spacing has been applied since the last attach; the listener uses this to choose
     * between posting and direct invalidation.
     */
    private float lastCenterOffset;
    private RecyclerView recyclerView;
    private View.OnLayoutChangeListener layoutListener;

    /**
     * Attaches this helper to a recyclerView.
     *
     * @param recyclerView The recyclerView to attach to.
     */
    public final void attachTo(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // Detaching first removes the listener and decoration from any earlier RecyclerView, so
        // attaching again never registers them twice.
        this.detach();
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(this.decoration);
        this.layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // With no LinearLayoutManager the listener does nothing, and no spacing is
                // applied.
                if (!(manager instanceof LinearLayoutManager)) {
                    manager = null;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                if (layoutManager != null) {
                    // The orientation is refreshed on every layout, so the decoration follows a
                    // change to the manager's orientation.
                    RecyclerCenterHelper.getDecoration(RecyclerCenterHelper.this).setOrientation(layoutManager.getOrientation());
                    View firstVisibleChild = LayoutCenterUtils.findFirstVisibleChild(layoutManager);
                    View lastVisibleChild = LayoutCenterUtils.findLastVisibleChild(layoutManager);
                    if (firstVisibleChild != null && lastVisibleChild != null) {
                        float lastViewPos;
                        int lastViewSize;
                        float firstViewPos;
                        int firstViewSize;
                        int availableSize;
                        if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                            lastViewPos = lastVisibleChild.getX();
                            lastViewSize = lastVisibleChild.getMeasuredWidth();
                            firstViewPos = firstVisibleChild.getX();
                            firstViewSize = firstVisibleChild.getMeasuredWidth();
                            availableSize = recyclerView.getMeasuredWidth();
                        } else {
                            lastViewPos = lastVisibleChild.getY();
                            lastViewSize = lastVisibleChild.getMeasuredHeight();
                            firstViewPos = firstVisibleChild.getY();
                            firstViewSize = firstVisibleChild.getMeasuredHeight();
                            availableSize = recyclerView.getMeasuredHeight();
                        }

                        // Space left over by the visible items, split between both ends
                        float spacing = (float) availableSize - (lastViewPos + lastViewSize - firstViewPos);
                        // Example: a width of 1000 with the first child at x 0 and the last at x
                        // 400, 200 wide, gives a span of 600 and a spacing of 400, so 200 per end.
                        // After padding, the first child sits at 200 and the last ends at 800, the
                        // spacing is still 400, and the update below is skipped.
                        if (spacing <= 0.0F) {
                            // When the visible items fill or overflow the view, the first item
                            // alone is centered. For example, a width of 1080 and a first item 600
                            // wide give 480, so 240 per end.
                            spacing = (float) availableSize - firstViewSize;
                        }

                        // The full spacing is stored, not the half. An unchanged value skips the
                        // update, which keeps this listener from calling invalidateItemDecorations on every layout pass.
                        if (spacing > 0.0F && spacing != RecyclerCenterHelper.getLastOffset(RecyclerCenterHelper.this)) {
                            // This is true only when no spacing has been applied since attach.
                            boolean first = RecyclerCenterHelper.getLastOffset(RecyclerCenterHelper.this) == 0;
                            // The decoration truncates to whole pixels, so a spacing of 401 gives
                            // 200 per end.
                            RecyclerCenterHelper.getDecoration(RecyclerCenterHelper.this).setSpacing(spacing / 2.0F);
                            RecyclerCenterHelper.this.lastCenterOffset = spacing;
                            // A layout request made while the layout runs is cleared when it ends, so the first spacing is
                            // posted. Later ones wait for the next layout: items that overflow change the visible span with
                            // the spacing, and would otherwise be laid out again for ever.
                            if (first) {
                                recyclerView.post(recyclerView::invalidateItemDecorations);
                            } else {
                                recyclerView.invalidateItemDecorations();
                            }
                        }
                    }
                }

            }
        };
        recyclerView.addOnLayoutChangeListener(this.layoutListener);
    }

    /**
     * Detaches this helper from the recyclerView.
     */
    public final void detach() {
        RecyclerView attached = this.recyclerView;
        if (attached != null) {
            attached.removeItemDecoration((RecyclerView.ItemDecoration) this.decoration);
            attached.removeOnLayoutChangeListener(this.layoutListener);
        }
        // Clearing the listener and the references lets this helper be attached again from a clean
        // state.
        this.layoutListener = null;

        // Resetting to 0 makes the next attach treat its first spacing as the first, so that one
        // is posted.
        this.lastCenterOffset = 0.0F;
        this.recyclerView = (RecyclerView) null;
    }

    /**
     * extraInsets may be null, meaning no extra insets. The decoration starts with orientation 0,
     * which is LinearLayoutManager.HORIZONTAL, and spacing 0 until the first layout sets both.
     */
    public RecyclerCenterHelper(Rect extraInsets) {
        this.decoration = new RecyclerCenterHelper.SpacingItemDecoration(extraInsets, 0, 2, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 1 of defaultsMask replaces extraInsets with null; marker is not used.
     */
    public RecyclerCenterHelper(Rect extraInsets, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : extraInsets);
    }

    /**
     * Static accessors through which the anonymous listener reads the decoration and the last
     * offset.
     */
    public static final RecyclerCenterHelper.SpacingItemDecoration getDecoration(RecyclerCenterHelper $this) {
        return $this.decoration;
    }

    public static final float getLastOffset(RecyclerCenterHelper $this) {
        return $this.lastCenterOffset;
    }

    // Pads the first and last items by the centering spacing and adds the extra insets elsewhere
    private static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private final Rect extraInsets;
        private int orientation;

        public final void setSpacing(float spacing) {
            this.spacing = (int) spacing;
        }

        public final void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkParameterIsNotNull(outRect, "outRect");
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            Intrinsics.checkParameterIsNotNull(state, "state");
            // Only adapter position 0 receives the start padding: left when horizontal (0), top
            // otherwise.
            boolean atStart = parent.getChildAdapterPosition(view) == 0;
            if (atStart) {
                if (this.orientation == 0) {
                    outRect.left = this.spacing;
                } else {
                    outRect.top = this.spacing;
                }
            }

            RecyclerView.Adapter adapter = parent.getAdapter();
            // Without an adapter the end check compares with 0, so position 0 counts as the end as
            // well. A single-item list gets padding on both ends.
            boolean atEnd = parent.getChildAdapterPosition(view) == (adapter != null ? adapter.getItemCount() - 1 : 0);
            if (atEnd) {
                if (this.orientation == 0) {
                    outRect.right = this.spacing;
                } else {
                    outRect.bottom = this.spacing;
                }
            }

            // Extra insets go on every side except where the centering spacing sits: the first
            // item's start side and the last item's end side are skipped, and both cross-axis
            // sides always get them.
            if (this.extraInsets != null) {
                if (this.orientation == 0) {
                    if (!atStart) {
                        outRect.left += this.extraInsets.left;
                    }

                    outRect.top += this.extraInsets.top;
                    if (!atEnd) {
                        outRect.right += this.extraInsets.right;
                    }

                    outRect.bottom += this.extraInsets.bottom;
                } else {
                    if (!atStart) {
                        outRect.top += this.extraInsets.top;
                    }

                    outRect.left += this.extraInsets.left;
                    if (!atEnd) {
                        outRect.bottom += this.extraInsets.bottom;
                    }

                    outRect.right += this.extraInsets.right;
                }
            }

        }

        public SpacingItemDecoration(Rect extraInsets, int orientation) {
            this.extraInsets = extraInsets;
            this.orientation = orientation;
        }

        public SpacingItemDecoration(Rect extraInsets, int orientation, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 2 of defaultsMask resets orientation to 0, horizontal; marker is not used.
            this(extraInsets, (defaultsMask & 2) != 0 ? 0 : orientation);
        }
    }
}
