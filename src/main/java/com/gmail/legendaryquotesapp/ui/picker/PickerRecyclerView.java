/*
 * Turns a RecyclerView into a centered picker. Construction installs a PickerLayoutManager,
 * applies orientation, reverse order and an end-padding fraction from XML attributes, adds a
 * CenterItemDecoration with that fraction and attaches a CenterSnapHelper. When scrolling comes to
 * rest, the listener finds the adapter position nearest the center and stores it in centerItem.
 * Only if that position changed does it call each registered callback with it, in list order. The
 * orientation and reverse setters forward to the layout manager when it is a LinearLayoutManager
 * and do nothing otherwise.
 */
package com.gmail.legendaryquotesapp.ui.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.AttributeIds;
import app.android.utils.LayoutCenterUtils;
import app.binding.ViewExtKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickerRecyclerView extends RecyclerView {

    /**
     * The last center position reported; it is -1 until the first idle scroll, so the first
     * computed position, even 0, counts as a change.
     */
    private int centerItem = -1;

    /**
     * The callbacks told of each new center position, in insertion order; a duplicate entry would
     * be invoked once per entry.
     */
    private final ArrayList<Function1<Integer, Unit>> scrollCallbacks = new ArrayList<>();

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            super.onScrollStateChanged(recyclerView, i);
            // State 0 is SCROLL_STATE_IDLE, so the center is recomputed when scrolling stops,
            // including after a snap settles, not on every scrolled frame.
            if (i == 0) {
                updateCenterItem(recyclerView, scrollCallbacks);
            }
        }
    };

    /**
     * A Kotlin default-argument bridge: mask bit value 2 replaces attrs with null, and bit value 4
     * replaces defStyleAttr with 0. For example, the two-argument constructor passes mask 4,
     * keeping attrs and using style 0.
     */
    public PickerRecyclerView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    private final void updateCenterItem(RecyclerView recyclerView, Iterable<? extends Function1<? super Integer, Unit>> iterable) {
        int i;
        // The view's own layout manager is read here; the recyclerView argument is used only in
        // the fallback branch.
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            Integer[] range = new Integer[2];

            range[0] = Integer.valueOf(0);
            // The searched range covers positions 0 through getItemCount() - 1.
            range[1] = Integer.valueOf(linearLayoutManager.getItemCount() - 1);

            // Passing the two bounds as a set merges them when there is a single item: a count of
            // 1 yields the set {0}.
            i = LayoutCenterUtils.findClosestItemToCenter(linearLayoutManager, SetsKt.setOf(range));
        } else {
            i = ViewExtKt.findCenterViewAdapterPosition(recyclerView);
        }
        // Equal results are dropped, so the callbacks see each change once rather than once per
        // idle event.
        if (this.centerItem != i) {
            this.centerItem = i;
            notifyCenterItemChanged(i, iterable);
        }
    }

    private final void notifyCenterItemChanged(int i, Iterable<? extends Function1<? super Integer, Unit>> iterable) {
        for (Function1 callback : iterable) {
            callback.invoke(Integer.valueOf(i));
        }
    }

    public final int getCenterItem() {
        return this.centerItem;
    }

    public final int getOrientation() {
        // Falls back to 1, LinearLayoutManager.VERTICAL, when no LinearLayoutManager is installed.
        int i = 1;
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            i = linearLayoutManager.getOrientation();
        }
        return i;
    }

    @Override
    public void smoothScrollToPosition(int i) {
        super.smoothScrollToPosition(i);
    }

    public final void setOrientation(int i) {
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            linearLayoutManager.setOrientation(i);
        }
    }

    public final void setReverse(boolean z) {
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            linearLayoutManager.setReverseLayout(z);
        }
    }

    public PickerRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Installed before the attributes are read, because setOrientation and setReverse act only
        // on a LinearLayoutManager and would otherwise do nothing.
        setLayoutManager(new PickerLayoutManager(context));
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttributeIds.pickerRecyclerViewAttrs, i, 0);
        float f;
        try {
            // Indexes 1, 0 and 2 of the styleable array feed orientation (default 1, vertical),
            // reverse order (default false) and the padding fraction (default 0.5).
            setOrientation(typedArray.getInt(1, 1));
            setReverse(typedArray.getBoolean(0, false));
            f = typedArray.getFloat(2, 0.5f);
        } catch (Exception e) {
            // Any read failure falls back to the default fraction and keeps whatever orientation
            // and reverse order were applied before it; the recycle in finally returns the array
            // in both cases.
            f = 0.5f;
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
        // The fraction drives only the end padding; the snap helper always targets the layout's
        // center, whatever the fraction.
        addItemDecoration(new CenterItemDecoration(f));
        new CenterSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(this.scrollListener);
    }

    public PickerRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
