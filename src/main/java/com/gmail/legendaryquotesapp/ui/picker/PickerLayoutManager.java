/*
 * Lays children out in a line and, after every scroll and layout pass, rescales and fades each
 * attached child by how far its midpoint sits from the list's center. Both scroll methods run the
 * superclass scroll first. They then loop over the children and hand each midpoint and the center
 * to applyTransform, which asks one RangeInterpolator for the scale and another for the alpha.
 * onLayoutChildren reuses that path with a zero-distance scroll, so newly laid-out children are
 * styled before any user scroll. Both interpolators come from static Kotlin lazies, so every
 * instance shares the same pair of objects.
 */
package com.gmail.legendaryquotesapp.ui.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.gmail.legendaryquotesapp.ui.picker.interpolation.RangeInterpolator;

public final class PickerLayoutManager extends LinearLayoutManager {

    /**
     * Yields the factor applied to both scale axes; each constructor sets it from the shared lazy
     * default.
     */
    private RangeInterpolator scaleInterpolator;

    /**
     * Yields the view alpha from the same midpoint and center inputs that drive the scale.
     */
    private RangeInterpolator alphaInterpolator;

    /**
     * childCenter is the child's midpoint on the scroll axis and center the list's; scale X and Y always stay
     * equal.
     */
    private final void applyTransform(View view, float childCenter, float center) {
        float scale = this.scaleInterpolator.interpolate(childCenter, center);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(this.alphaInterpolator.interpolate(childCenter, center));
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Children are moved, added or recycled before the transform, so the loop styles the set
        // of children actually attached after this scroll.
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // Example: a height of 800 gives a center of 400.0, and a child with top 100 and bottom
        // 300 has a midpoint of 200.0. Both values stay floats, so odd sizes keep their half
        // pixel.
        float center = ((float) getHeight()) / 2.0f;
        int lastIndex = getChildCount();
        // Indices 0 through getChildCount() inclusive are visited, and a null child is skipped rather than
        // treated as an error.
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                View child = getChildAt(i2);
                if (child != null) {
                    Intrinsics.checkExpressionValueIsNotNull(child, "getChildAt(i) ?: continue");
                    applyTransform(child, ((float) (child.getTop() + child.getBottom())) / 2.0f, center);
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        // The transform only touches scale and alpha; super.scrollVerticallyBy's result is returned as is.
        return scrolled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(recyclerView, recycler);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // After layout, a zero-distance call re-runs the transform: scrollVerticallyBy (top/bottom)
        // when the orientation is VERTICAL, else scrollHorizontallyBy (left/right).
        if (getOrientation() == VERTICAL) {
            // Without this call, children placed by a layout pass would keep whatever scale and
            // alpha they last had until the first real scroll.
            scrollVerticallyBy(0, recycler, state);
        } else {
            scrollHorizontallyBy(0, recycler, state);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // This is the horizontal counterpart of scrollVerticallyBy: midpoints come from left and right, and the
        // center is half of the width.
        float center = ((float) getWidth()) / 2.0f;
        int lastIndex = getChildCount();
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                View child = getChildAt(i2);
                if (child != null) {
                    Intrinsics.checkExpressionValueIsNotNull(child, "getChildAt(i) ?: continue");
                    applyTransform(child, ((float) (child.getLeft() + child.getRight())) / 2.0f, center);
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return scrolled;
    }

    /**
     * The static getters take the Companion explicitly and delegate to the private resolve
     * methods. Each resolve method returns its Lazy's value, so each factory runs once and later
     * calls return the cached interpolator.
     */
    public static final class Companion {
        static final KProperty[] delegatedProperties = {
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PickerLayoutManager.Companion.class), "DEFAULT_SCALE_INTERPOLATOR", "getDEFAULT_SCALE_INTERPOLATOR()Lcom/gmail/legendaryquotesapp/ui/picker/interpolator/PickerValueBoundInterpolator;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PickerLayoutManager.Companion.class), "DEFAULT_ALPHA_INTERPOLATOR", "getDEFAULT_ALPHA_INTERPOLATOR()Lcom/gmail/legendaryquotesapp/ui/picker/interpolator/PickerValueBoundInterpolator;"))
        };

        public static final RangeInterpolator getAlphaInterpolator(Companion companion) {
            return companion.resolveAlphaInterpolator();
        }

        public static final RangeInterpolator getScaleInterpolator(Companion companion) {
            return companion.resolveScaleInterpolator();
        }

        private final RangeInterpolator resolveAlphaInterpolator() {
            Lazy alphaFactory = getDefaultAlphaFactory();
            Companion companion = PickerLayoutManager.Companion;
            KProperty property = delegatedProperties[1];
            return (RangeInterpolator) alphaFactory.getValue();
        }

        private final RangeInterpolator resolveScaleInterpolator() {
            Lazy scaleFactory = getDefaultScaleFactory();
            Companion companion = PickerLayoutManager.Companion;
            KProperty property = delegatedProperties[0];
            return (RangeInterpolator) scaleFactory.getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Lazy getDefaultAlphaFactory() {
        return defaultAlphaFactory;
    }

    public static final Lazy getDefaultScaleFactory() {
        return defaultScaleFactory;
    }

    /**
     * LazyKt.lazy without a mode is synchronized, so each factory runs once even when managers are
     * built on several threads. Nothing is built until the first constructor asks.
     */
    private static final Lazy defaultScaleFactory = LazyKt.lazy(ScaleInterpolatorFactory.INSTANCE);

    private static final Lazy defaultAlphaFactory = LazyKt.lazy(AlphaInterpolatorFactory.INSTANCE);

    public static final Companion Companion = new Companion(null);

    /**
     * Used by PickerRecyclerView, which sets orientation and reverse order afterwards through the
     * LinearLayoutManager setters.
     */
    public PickerLayoutManager(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Companion companion = Companion;
        this.scaleInterpolator = Companion.getScaleInterpolator(companion);
        this.alphaInterpolator = Companion.getAlphaInterpolator(companion);
    }

    /**
     * The superclass reads its layout settings from the XML attributes; attrs must be non-null,
     * and the same shared interpolators are assigned as in the one-argument constructor.
     */
    public PickerLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        Companion companion = Companion;
        this.scaleInterpolator = Companion.getScaleInterpolator(companion);
        this.alphaInterpolator = Companion.getAlphaInterpolator(companion);
    }
}
