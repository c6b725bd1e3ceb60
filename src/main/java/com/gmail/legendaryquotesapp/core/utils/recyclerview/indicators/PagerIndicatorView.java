/*
 * Draws one filled circle per page for a horizontally scrolling RecyclerView, shrinking each
 * circle by how little of its page is on screen and giving the active color only to the largest.
 * attachTo stores the recycler and the page counter and registers a shared scroll listener whose
 * only job is to invalidate, so every scroll leads to onDraw. onDraw reads the first visible
 * position from a LinearLayoutManager and hands it to drawIndicators. drawIndicators maps each
 * indicator to an adapter position, computes a scale from visibility and the progress attribute,
 * then sorts by scale and draws. onMeasure sizes the view from indicatorRadius, spacing, padding
 * and the counter's page count.
 */
package com.gmail.legendaryquotesapp.core.utils.recyclerview.indicators;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.export.res.StyleIds;
import app.binding.ViewExtKt;

import java.util.Comparator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 *
 * Horizontal page indicator view which draws circles, used in pair with horizontal [RecyclerView].
 * For custom circles configuration use this view's XML attributes.
 *
 * @see PageCounter
 */
public final class PagerIndicatorView extends View {

    /**
     * Attaches this view to [RecyclerView] and any abstraction (for example, [PageCounter]
     * which provides the count of indicators to draw.
     *
     * @param recyclerView target [RecyclerView] to interact with
     * @param pageIndicator source of indicators count
     *
     * @see PageCounter
     */

    public final void attachTo(RecyclerView recyclerView, PageCounter pageIndicator) {
        // The counter is read again on every draw and measure, so its page count can change later
        // without reattaching.
        this.pageIndicator = pageIndicator;

        // The listener instance is shared, so it is first removed from any previously attached
        // recycler, which would otherwise keep invalidating this view. Reattaching the same
        // recycler removes and re-adds it, leaving one registration.
        RecyclerView previous = this.recyclerView;
        if (previous != null) {
            previous.removeOnScrollListener(getRecyclerViewScrollListener());
        }

        recyclerView.addOnScrollListener(getRecyclerViewScrollListener());
        this.recyclerView = recyclerView;

        invalidate();
    }

    /**
     * Built on first use and then reused, which lets removeOnScrollListener find the same instance
     * attachTo added. It redraws on any scroll, horizontal or vertical.
     */
    private final Lazy scrollListener =
        LazyKt.lazy((Function0) (new Function0() {
            public final RecyclerView.OnScrollListener invoke() {
                return new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        PagerIndicatorView.this.invalidate();
                    }
                };
            }
        }));

    /**
     * Both paints are built lazily by createPaint, using the color fields as they are at first
     * access. Later changes go through the color setters, which update the paint directly.
     */
    private final Lazy activePaint =
        LazyKt.lazy((Function0) (new Function0() {
            public final Paint invoke() {
                return PagerIndicatorView.this.createPaint(true);
            }
        }));

    private final Lazy inactivePaint =
        LazyKt.lazy((Function0) (new Function0() {
            public final Paint invoke() {
                return PagerIndicatorView.this.createPaint(false);
            }
        }));

    private int activeColor;

    private int inactiveColor;

    private RecyclerView recyclerView;

    private PageCounter pageIndicator;

    /**
     * Scale given to a page that is not visible at all: scale = progress + (1 - progress) *
     * visibleFraction. At 0, hidden pages shrink to nothing; at 1, every circle stays full size.
     */
    private float progress;

    /**
     * Gap in pixels between neighbouring circles, used both for drawing and for measuring.
     */
    private float spacing;

    /**
     * Used only for the desired size in onMeasure. Drawing derives its radius from the measured
     * size instead.
     */
    private float indicatorRadius;

    /**
     * Returns the lazily created active paint; the first call builds it through createPaint(true).
     */
    private final Paint getActiveIndicatorPaint() {
        Lazy lazy = this.activePaint;
        KProperty property = delegates[1];
        return (Paint) lazy.getValue();
    }

    private final Paint getInActiveIndicatorPaint() {
        Lazy lazy = this.inactivePaint;
        KProperty property = delegates[2];
        return (Paint) lazy.getValue();
    }

    /**
     * Returns the same instance on every call, which attachTo relies on to remove the listener it
     * added.
     */
    private final RecyclerView.OnScrollListener getRecyclerViewScrollListener() {
        Lazy lazy = this.scrollListener;
        KProperty property = delegates[0];
        return (RecyclerView.OnScrollListener) lazy.getValue();
    }

    private final Paint createPaint(boolean isActive) {

        Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setColor(isActive ? this.activeColor : this.inactiveColor);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /**
     * Expects currentPosition to be the first visible adapter position. Circles are laid out in an
     * unshifted frame and then moved by horizontalOffset inside a save/restore pair, so the
     * translation does not leak into later drawing.
     */
    private final void drawIndicators(Canvas canvas, RecyclerView recyclerView, int currentPosition, int pagesCount) {

        // Counts of zero or less draw nothing, which also keeps the modulo and division below from
        // seeing zero.
        if (pagesCount < 1) {
            return;
        }

        // The indicator that the first visible item belongs to when adapter positions run past the
        // page count. It is only used when currentPosition is at least pagesCount.
        int pagerIndex = currentPosition % pagesCount;
        float totalSpacing = (pagesCount - 1) * this.spacing;
        // The diameter is the smaller of the content height and each page's share of the width
        // after spacing. Example: width 200, no padding, height 40, 3 pages and spacing 10 give
        // totalSpacing 20 and a share of (200 - 20) / 3 = 60. The diameter is then 40 and the
        // radius 20.
        float circleRadius =
            Math.min(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(),
                (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - totalSpacing) / (float) pagesCount) / 2;
        // Centers the row. In the example the row spans 2 * 20 * 3 + 20 = 140, so the offset is
        // (200 - 140) / 2 = 30 and the circle centres land at 50, 100 and 150.
        float horizontalOffset = (getMeasuredWidth() - (2 * circleRadius * pagesCount + totalSpacing)) / 2;
        canvas.save();
        canvas.translate(horizontalOffset, 0f);

        Pair[] pairs = new Pair[pagesCount];
        for (int index = 0; index < pagesCount; index++) {
            // Below pagesCount the index is the adapter position itself. From there on, each
            // indicator maps to the position at or after currentPosition with the same remainder.
            // Example: 3 pages, currentPosition 7 and pagerIndex 1 give positions 9, 7 and 8 for
            // indicators 0, 1 and 2. When nothing is visible the layout manager reports -1, which
            // takes the direct-index branch.
            RecyclerView.ViewHolder viewHolder =
                recyclerView.findViewHolderForAdapterPosition(currentPosition >= pagesCount ? (index - pagerIndex + pagesCount) % pagesCount + currentPosition : index);
            View itemView;
            float visibleWidth;
            // A position with no laid-out holder counts as hidden, with a visible width of 0.
            if (viewHolder != null && (itemView = viewHolder.itemView) != null) {
                visibleWidth = ViewExtKt.getIntersectionWidth(itemView, recyclerView);
            } else {
                visibleWidth = 0f;
            }
            // The width from getIntersectionWidth, taken as a fraction of the recycler's measured
            // width.
            float visibleFraction = visibleWidth / recyclerView.getMeasuredWidth();
            // Each pair keeps the indicator index with its scale, so sorting can reorder drawing
            // without losing each circle's slot. Example: progress 0.5 and a fraction of 0.5 give
            // 0.5 + 0.5 * 0.5 = 0.75.
            pairs[index] = TuplesKt.to(index, this.progress + (1 - this.progress) * visibleFraction);
        }

        // The most visible page comes first and is drawn with the active paint
        Object[] sortedPairs = ArraysKt.sortedArrayWith(pairs, Companion.comparatorOf(companion));
        int position = 0;
        for (Object element : sortedPairs) {
            Pair pair = (Pair) element;
            int indicatorIndex = ((Number) pair.getFirst()).intValue();
            float scale = ((Number) pair.getSecond()).floatValue();
            // Only the first element after sorting is active. Equal scales keep index order
            // because the sort is stable, so the lower index wins a tie.
            this.drawIndicator(canvas, indicatorIndex, circleRadius, position == 0, scale);
            position++;
        }

        canvas.restore();
    }

    private final void drawIndicator(Canvas canvas, int indicatorIndex, float radius, boolean isActive, float scale) {

        // The x centre steps by one diameter plus spacing per index from the left padding, and the
        // y centre is the middle of the content height. Scale shrinks only the radius; the slot
        // keeps its full-size position.
        canvas.drawCircle(this.getPaddingLeft() + radius + (float) indicatorIndex * (2 * radius + this.spacing), (float) this.getPaddingTop() + (float) (this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2, radius * scale, isActive ? this.getActiveIndicatorPaint() : this.getInActiveIndicatorPaint());
    }

    /**
     * Fits one full circle of indicatorRadius between the vertical paddings. Any fractional part
     * of the diameter is truncated.
     */
    private final int getDesiredHeight() {

        return this.getPaddingTop() + this.getPaddingBottom() + (int) (2 * this.indicatorRadius);
    }

    private final int getDesiredWidth() {

        int simpleContentWidth = this.getPaddingLeft() + this.getPaddingRight();

        PageCounter counter = this.pageIndicator;

        int indicatorsWidth;
        if (counter != null) {
            int pageCount = counter.getPageCount();
            // Example: radius 8, spacing 4 and 5 pages give 2 * 8 * 5 + 4 * 4 = 96 pixels of
            // content.
            indicatorsWidth = (int) (this.indicatorRadius * 2 * pageCount + this.spacing * (pageCount - 1));
        } else {
            // There is nothing to draw inside; just account for padding
            indicatorsWidth = 0;
        }

        int contentWidth = simpleContentWidth + indicatorsWidth;

        return contentWidth;

    }

    /**
     * UNSPECIFIED uses the desired height, AT_MOST caps it at the spec size, and EXACTLY takes the
     * spec size unchanged.
     */
    private final int resolveHeight(int heightMeasureSpec) {

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {
                size = this.getDesiredHeight();
                return size;
            }
            case MeasureSpec.AT_MOST: {

                size = Math.min(this.getDesiredHeight(), MeasureSpec.getSize(heightMeasureSpec));
                return size;
            }
            case MeasureSpec.EXACTLY: {

                size = MeasureSpec.getSize(heightMeasureSpec);
                return size;
            }
            default: {
                // MeasureSpec defines only the three modes handled above, so this is reached only
                // with a malformed spec.
                throw new IllegalArgumentException("Unknown MeasureSpec mode.");
            }
        }
    }

    /**
     * Same mode handling as resolveHeight, using the desired width from the page count.
     */
    private final int resolveWidth(int widthMeasureSpec) {

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {
                size = this.getDesiredWidth();
                return size;
            }
            case MeasureSpec.AT_MOST: {

                size = Math.min(this.getDesiredWidth(), MeasureSpec.getSize(widthMeasureSpec));
                return size;
            }
            case MeasureSpec.EXACTLY: {
                size = MeasureSpec.getSize(widthMeasureSpec);
                return size;
            }
            default: {
                throw new IllegalArgumentException("Unknown MeasureSpec mode.");
            }
        }
    }

    public final int getIndicatorActiveColor() {

        return this.activeColor;
    }

    public final void setIndicatorActiveColor(int value) {

        // An equal value is ignored, with no paint update or redraw. A change writes through to
        // the lazy paint, creating it on first use with the new color, since the field is set
        // first.
        if (this.activeColor != value) {
            this.activeColor = value;
            this.getActiveIndicatorPaint().setColor(value);
            this.invalidate();
        }
    }

    public final int getIndicatorInactiveColor() {

        return this.inactiveColor;
    }

    /**
     * Mirror of setIndicatorActiveColor for the inactive paint.
     */
    public final void setIndicatorInactiveColor(int value) {

        if (this.inactiveColor != value) {
            this.inactiveColor = value;
            this.getInActiveIndicatorPaint().setColor(value);
            this.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Nothing is drawn until a recycler is attached, has an adapter and uses a
        // LinearLayoutManager or a subclass. Any other layout manager is treated as absent.
        RecyclerView recycler = this.recyclerView;
        if (recycler != null) {
            if (recycler.getAdapter() != null) {

                RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager))
                    layoutManager = null;

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                if (linearLayoutManager != null) {
                    int currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    PageCounter counter = this.pageIndicator;
                    // A missing counter is passed as 0 pages, which drawIndicators treats as
                    // nothing to draw.
                    this.drawIndicators(canvas, recycler, currentPosition, counter != null ? counter.getPageCount() : 0);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize applies the spec again to the already resolved size. For these three modes
        // it yields the same value.
        this.setMeasuredDimension(View.resolveSize(this.resolveWidth(widthMeasureSpec), widthMeasureSpec), View.resolveSize(this.resolveHeight(heightMeasureSpec), heightMeasureSpec));
    }

    /**
     * Property metadata for the three lazy members. Index 0 is the scroll listener, 1 the active
     * paint and 2 the inactive paint, matching the getters above.
     */
    static final KProperty[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PagerIndicatorView.class), "recyclerViewScrollListener", "getRecyclerViewScrollListener()Lcom/gmail/legendaryquotesapp/core/utils/recyclerview/indicators/PagerIndicatorView$recyclerViewScrollListener$2$1;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PagerIndicatorView.class), "activeIndicatorPaint", "getActiveIndicatorPaint()Landroid/graphics/Paint;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PagerIndicatorView.class), "inActiveIndicatorPaint", "getInActiveIndicatorPaint()Landroid/graphics/Paint;"))};

    /**
     * Holds the scale-descending comparator, shared by all instances and created on first use.
     */
    private static final Lazy scaleComparator;

    public static final class Companion {

        static final KProperty[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "SCALE_DESCENDING_COMPARATOR", "getSCALE_DESCENDING_COMPARATOR()Ljava/util/Comparator;"))};

        /**
         * Static entry point that drawIndicators uses to fetch the shared comparator through the
         * given companion.
         */
        public static final Comparator comparatorOf(Companion companion) {
            return companion.getScaleDescendingComparator();
        }

        private final Comparator getScaleDescendingComparator() {
            Lazy lazy = PagerIndicatorView.getScaleComparator();
            PagerIndicatorView.Companion companion = PagerIndicatorView.companion;
            KProperty property = delegates[0];

            return (Comparator) lazy.getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ScaleComparatorSupplier extends Lambda implements Function0 {

        static final ScaleComparatorSupplier INSTANCE = new ScaleComparatorSupplier();

        /**
         * Every call returns the same comparator singleton, so the lazy holds one instance.
         */
        public final Comparator invoke() {
            return (Comparator) PagerIndicatorView.ScaleComparatorSupplier.ScaleDescendingComparator.INSTANCE;
        }

        private static final class ScaleDescendingComparator implements Comparator<Pair<Integer, Float>> {

            @Override
            public final int compare(Pair<Integer, Float> info1, Pair<Integer, Float> info2) {

                // Second minus first puts larger scales earlier. Example: scales 0.75 and 1.0 give
                // 1.0 - 0.75 = 0.25, signum 1, so the 1.0 pair sorts ahead.
                float progressDelta = ((Number) info2.getSecond()).floatValue() - ((Number) info1.getSecond()).floatValue();

                // signum keeps small float differences from being truncated to 0 by the int cast.
                return (int) Math.signum(progressDelta);
            }

            public static final PagerIndicatorView.ScaleComparatorSupplier.ScaleDescendingComparator INSTANCE = new PagerIndicatorView.ScaleComparatorSupplier.ScaleDescendingComparator();

        }

        ScaleComparatorSupplier() {
            super(0);
        }
    }

    /**
     * The single companion instance passed to comparatorOf.
     */
    public static final PagerIndicatorView.Companion companion = new PagerIndicatorView.Companion((DefaultConstructorMarker) null);

    static {
        // The lazy wraps the supplier singleton, so the comparator is created on the first sort
        // rather than at class load.
        Lazy lazy = LazyKt.lazy((Function0) (PagerIndicatorView.ScaleComparatorSupplier.INSTANCE));
        scaleComparator = lazy;
    }

    /**
     * Static bridge to the private createPaint.
     */
    public static final Paint createIndicatorPaint(PagerIndicatorView view, boolean isActive) {
        return view.createPaint(isActive);
    }

    /**
     * Exposes the shared lazy to Companion, which reads the comparator from it.
     */
    public static final Lazy getScaleComparator() {
        return scaleComparator;
    }

    public PagerIndicatorView(Context context,
                              AttributeSet attrs) {

        // Mask 4 replaces defStyleAttr with 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    public PagerIndicatorView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        // Attributes are resolved against defStyleAttr with no default style resource.
        TypedArray attrsArray =
            context.obtainStyledAttributes(attrs, StyleIds.PagerIndicatorView, defStyleAttr, 0);

        // The lazy holders already exist here, because field initializers run right after the
        // super call. A color attribute that is absent or 0 makes its setter a no-op, since both
        // colors start at 0, and that paint is later built with color 0.
        try {
            setIndicatorInactiveColor(attrsArray.getColor(StyleIds.PagerIndicatorView_indicatorInactiveColor, 0));
            setIndicatorActiveColor(attrsArray.getColor(StyleIds.PagerIndicatorView_indicatorActiveColor, 0));

            // Progress, spacing and radius fall back to 0 when the attribute is absent.
            this.progress = attrsArray.getFloat(StyleIds.PagerIndicatorView_indicatorProgress, 0f);
            this.spacing = attrsArray.getDimension(StyleIds.PagerIndicatorView_indicatorSpacing, 0f);
            this.indicatorRadius = attrsArray.getDimension(StyleIds.PagerIndicatorView_indicatorRadius, 0f);
        } catch (Exception ex) {

            // A failure while reading is printed, and construction continues with whatever values
            // were set before it.
            ex.printStackTrace();
        } finally {

            // Recycled in finally, so the TypedArray is released even after a failure.
            attrsArray.recycle();
        }
    }

    public PagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask swaps attrs for null and bit 4 swaps defStyleAttr for 0. Other bits have
        // no effect.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
