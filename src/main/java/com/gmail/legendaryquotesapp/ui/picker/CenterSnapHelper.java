package com.gmail.legendaryquotesapp.ui.picker;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CenterSnapHelper extends LinearSnapHelper {

    private OrientationHelper verticalHelper;

    private OrientationHelper horizontalHelper;

    /**
     * The cached helper is rebuilt when its k() is not the layout manager passed in, so a new
     * manager never reuses an old helper.
     */
    private final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelper != null) {
            OrientationHelper helper = this.horizontalHelper;
            if (helper != null) {
                if (helper.k() != layoutManager) {
                    OrientationHelper created = OrientationHelper.a(layoutManager);
                    Intrinsics.checkExpressionValueIsNotNull(created, "OrientationHelper.create\u2026ntalHelper(layoutManager)");
                    this.horizontalHelper = created;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("horizontalHelper");
                throw null;
            }
        } else {
            OrientationHelper created = OrientationHelper.a(layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(created, "OrientationHelper.create\u2026ntalHelper(layoutManager)");
            this.horizontalHelper = created;
        }
        OrientationHelper current = this.horizontalHelper;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("horizontalHelper");
        throw null;
    }

    private final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelper != null) {
            OrientationHelper helper = this.verticalHelper;
            if (helper != null) {
                if (helper.k() != layoutManager) {
                    OrientationHelper created = OrientationHelper.c(layoutManager);
                    Intrinsics.checkExpressionValueIsNotNull(created, "OrientationHelper.create\u2026icalHelper(layoutManager)");
                    this.verticalHelper = created;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("verticalHelper");
                throw null;
            }
        } else {
            OrientationHelper created = OrientationHelper.c(layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(created, "OrientationHelper.create\u2026icalHelper(layoutManager)");
            this.verticalHelper = created;
        }
        OrientationHelper current = this.verticalHelper;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("verticalHelper");
        throw null;
    }

    private final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.L();
        View view = null;
        // With no attached children the result is null.
        if (childCount == 0) {
            return null;
        }
        // The reference point is n() plus half of o() when O() holds, else half of h(); for
        // example, n() 20 and o() 600 give 320.
        int center = layoutManager.O() ? helper.n() + (helper.o() / 2) : helper.h() / 2;
        // Starting at MAX_VALUE lets any child win, and the strict < keeps the earlier child on a
        // tie.
        int minDistance = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < childCount; i2++) {
            View child = layoutManager.K(i2);
            if (child != null) {
                // This is the integer midpoint on the axis l() selects: left/right when it holds,
                // else top/bottom.
                int childCenter = layoutManager.l() ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
                int abs = Math.abs(childCenter - center);
                if (abs < minDistance) {
                    view = child;
                    minDistance = abs;
                }
            }
        }
        return view;
    }

    @Override
    public View h(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
        // m() is checked before l(); when neither holds, null is returned.
        if (layoutManager.m()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.l()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }
}
