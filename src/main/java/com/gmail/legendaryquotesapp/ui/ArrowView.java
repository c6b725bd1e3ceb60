/*
 * Draws a straight line across the view, horizontal or vertical, with an optional V-shaped
 * arrowhead at either end. Orientation, end flags, wing angle, color and width are stored in
 * ViewProperty delegates and set from XML attributes in the constructor. Two updater classes copy
 * color and width changes into the shared Paint. On each draw, onDraw fills linePoints with the
 * line inset by padding. It then appends start and end arrow segments, which measureArrowPoints
 * computes into reused eight-float buffers, and passes the whole array to Canvas.drawLines.
 */
package com.gmail.legendaryquotesapp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.AttributeIds;
import app.view.ViewProperty;
import app.android.dimension.DimensionUtils;
import app.text.ArrayUtils;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ArrowView extends View {
    // Property references passed to the delegated view properties below.
    static final KProperty[] propertyRefs = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArrowView.class), "orientation", "getOrientation()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArrowView.class), "arrowSideFlags", "getArrowSideFlags()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArrowView.class), "arrowWingAngleRadians", "getArrowWingAngleRadians()F")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArrowView.class), "arrowColor", "getArrowColor()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArrowView.class), "arrowWidth", "getArrowWidth()F"))};
    /**
     * Default stroke width: one dp converted to pixels, used both as the property default and as
     * the XML fallback.
     */
    private static final float defaultArrowWidth = DimensionUtils.dpToPx(1.0f);
    private final ViewProperty arrowColorProperty;
    private final ViewProperty arrowSideFlagsProperty = new ViewProperty(Integer.valueOf(1), null, null, null, null, 30, null);
    private final ViewProperty arrowWidthProperty;
    private final ViewProperty arrowWingAngleProperty = new ViewProperty(Float.valueOf(degreesToRadians(30.0f)), null, null, null, null, 30, null);
    /**
     * Reused buffer of two segments, tip to first wing end and tip to second wing end, stored as
     * x,y pairs in the order drawLines expects; startArrowPoints has the same layout.
     */
    private final float[] endArrowPoints;
    /**
     * Endpoints of the main line; onDraw overwrites them on every call.
     */
    private final float[] linePoints;
    private final Paint paint;
    private final ViewProperty orientationProperty = new ViewProperty(Integer.valueOf(0), null, null, null, null, 30, null);
    private final float[] startArrowPoints;

    /**
     * Default-argument constructor: bit 2 of mask replaces attributeSet with null and bit 4
     * replaces defStyleAttr with 0, so the two-argument constructor, which passes mask 4, gets a
     * default style attribute of 0.
     */
    public ArrowView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Accessor that lets the inner updater classes reach the private paint.
     */
    public static final Paint access$getPaint$p(ArrowView arrowView) {
        return arrowView.paint;
    }

    /**
     * Works in main-axis coordinates (along the line) and cross-axis coordinates, then swaps each
     * pair into x,y when the line is vertical. The tip sits at the main padding plus half the
     * stroke width, so the round cap stays inside the padding. Example, horizontal start arrow
     * with crossLen 20 and a 30 degree wing angle: result[1] is 10, tan is 10/0.577 = 17.32, and
     * the offset is 0.866*17.32 = 15, so both wings end 15 px past the tip.
     */
    private final float[] computeArrowPoints(int mainLen, int crossLen, float mainPaddingStart, float mainPaddingEnd, boolean waitingSwapIndexes, float[] result, boolean isEnd) {
        float tipPosition;
        float wingAngle;
        float direction;
        if (!isEnd) {
            tipPosition = mainPaddingStart + this.paint.getStrokeWidth() / 2.0f;
            wingAngle = getArrowWingAngleRadians();
            direction = 1.0f;
        } else {
            tipPosition = mainLen - mainPaddingEnd - this.paint.getStrokeWidth() / 2.0f;
            // For the end arrow the angle becomes pi minus the wing angle, 150 degrees for 30. Its
            // tan and cos are both negative, so the offset stays 15, and a direction of -1 points
            // the wings back toward the line start.
            wingAngle = (float) 3.141592653589793d - getArrowWingAngleRadians();
            direction = -1.0f;
        }
        result[0] = tipPosition;
        result[1] = crossLen / 2.0f;
        // A zero wing angle skips the division by tan(0) and leaves the offset at 0, so both wings
        // run straight across the line at the tip.
        float tan = wingAngle != 0.0f ? result[1] / ((float) Math.tan(wingAngle)) : 0.0f;
        result[2] = result[0] + (((float) Math.cos(wingAngle)) * tan * direction);
        // Wing ends use the cross-axis padding: top and bottom for a horizontal view, left and
        // right for a vertical one, since the swap below turns these values into x positions.
        result[3] = waitingSwapIndexes ? getPaddingLeft() : getPaddingTop();
        result[4] = result[0];
        result[5] = result[1];
        // The second wing shares the tip, and cos(-angle) equals cos(angle), so only its
        // cross-axis end differs from the first wing's.
        result[6] = result[0] + (((float) Math.cos(-wingAngle)) * tan * direction);
        result[7] = crossLen - (waitingSwapIndexes ? getPaddingRight() : getPaddingBottom());
        // For a vertical line, main was computed along y, so swapping each pair gives (x,y).
        if (waitingSwapIndexes) {
            ArrayUtils.swap(result, 0, 1);
            ArrayUtils.swap(result, 2, 3);
            ArrayUtils.swap(result, 4, 5);
            ArrayUtils.swap(result, 6, 7);
        }
        return result;
    }

    /**
     * Orientation 1 measures along the height with top and bottom padding and requests the swap.
     * Any other value measures along the width with left and right padding.
     */
    private final float[] measureArrowPoints(float[] result, boolean isEnd) {
        if (getOrientation() == 1) {
            computeArrowPoints(getMeasuredHeight(), getMeasuredWidth(), getPaddingTop(), getPaddingBottom(), true, result, isEnd);
        } else {
            computeArrowPoints(getMeasuredWidth(), getMeasuredHeight(), getPaddingLeft(), getPaddingRight(), false, result, isEnd);
        }
        return result;
    }

    /**
     * Writes into the shared buffer, so the returned array is overwritten on the next draw;
     * buildEndArrow works the same way.
     */
    private final float[] buildStartArrow() {
        float[] startArrowPoints = this.startArrowPoints;
        measureArrowPoints(startArrowPoints, false);
        return startArrowPoints;
    }

    private final float[] buildEndArrow() {
        float[] endArrowPoints = this.endArrowPoints;
        measureArrowPoints(endArrowPoints, true);
        return endArrowPoints;
    }

    private final float degreesToRadians(float degrees) {
        return (float) Math.toRadians(degrees);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);
        float[] points = this.linePoints;
        // Orientation 0 draws a horizontal line at half the measured height, between the left and
        // right padding. Any other value draws a vertical line at half the width.
        if (getOrientation() == 0) {
            float paddingLeft = getPaddingLeft();
            float measuredHeight = getMeasuredHeight() / 2.0f;
            points[0] = paddingLeft;
            points[1] = measuredHeight;
            points[2] = (float) getMeasuredWidth() - getPaddingRight();
            points[3] = points[1];
        } else {
            float measuredWidth = getMeasuredWidth() / 2.0f;
            float paddingTop = getPaddingTop();
            points[0] = measuredWidth;
            points[1] = paddingTop;
            points[2] = points[0];
            points[3] = (float) getMeasuredHeight() - getPaddingBottom();
        }
        // Bit 1 adds the start arrow and bit 2 the end arrow, so points holds 4, 12 or 20 floats,
        // each group of four being one segment. Flags of 3 draw both heads; 0 draws only the line.
        if ((getArrowSideFlags() & 1) != 0) {
            // ArraysKt.plus returns a new concatenated array, so linePoints keeps its four floats.
            points = ArraysKt.plus(points, buildStartArrow());
        }
        if ((getArrowSideFlags() & 2) != 0) {
            points = ArraysKt.plus(points, buildEndArrow());
        }
        canvas.drawLines(points, this.paint);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Only color and width get change listeners, which copy the new value into the paint; the
        // other three properties are read afresh at draw time.
        this.arrowColorProperty = new ViewProperty(Integer.valueOf(-16777216), new ArrowColorUpdater(), null, null, null, 28, null);
        this.arrowWidthProperty = new ViewProperty(Float.valueOf(defaultArrowWidth), new ArrowWidthUpdater(), null, null, null, 28, null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.startArrowPoints = new float[8];
        this.endArrowPoints = new float[8];
        this.linePoints = new float[4];
        // The paint has to be assigned before setArrowColor and setArrowWidth run, because their
        // updaters write into it. The attributes go through the setters so the XML values reach
        // the paint.
        TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.arrowViewAttrs, defStyleAttr, 0);
        // Indices are positions in AttributeIds.arrowViewAttrs. The wing angle is read in degrees,
        // with 30 as the fallback, and stored in radians.
        setOrientation(a.getInt(1, 0));
        setArrowSideFlags(a.getInt(2, 1));
        setArrowWingAngleRadians(degreesToRadians(a.getFloat(4, 30.0f)));
        setArrowColor(a.getColor(0, -16777216));
        setArrowWidth(a.getDimension(3, defaultArrowWidth));
        // Returns the TypedArray for reuse, so it must not be read after this call.
        a.recycle();
    }

    /**
     * Each accessor uses the propertyRefs entry at a fixed index: 0 orientation, 1 side flags, 2
     * wing angle, 3 color, 4 width. Any reordering of propertyRefs has to be mirrored here.
     */
    public final int getArrowColor() {
        return ((Number) this.arrowColorProperty.getValue(this, propertyRefs[3])).intValue();
    }

    public final int getArrowSideFlags() {
        return ((Number) this.arrowSideFlagsProperty.getValue(this, propertyRefs[1])).intValue();
    }

    public final float getArrowWidth() {
        return ((Number) this.arrowWidthProperty.getValue(this, propertyRefs[4])).floatValue();
    }

    public final float getArrowWingAngleRadians() {
        return ((Number) this.arrowWingAngleProperty.getValue(this, propertyRefs[2])).floatValue();
    }

    public final int getOrientation() {
        return ((Number) this.orientationProperty.getValue(this, propertyRefs[0])).intValue();
    }

    public final void setArrowColor(int value) {
        this.arrowColorProperty.setValue(this, propertyRefs[3], Integer.valueOf(value));
    }

    public final void setArrowSideFlags(int value) {
        this.arrowSideFlagsProperty.setValue(this, propertyRefs[1], Integer.valueOf(value));
    }

    public final void setArrowWidth(float value) {
        this.arrowWidthProperty.setValue(this, propertyRefs[4], Float.valueOf(value));
    }

    public final void setArrowWingAngleRadians(float value) {
        this.arrowWingAngleProperty.setValue(this, propertyRefs[2], Float.valueOf(value));
    }

    public final void setOrientation(int value) {
        this.orientationProperty.setValue(this, propertyRefs[0], Integer.valueOf(value));
    }

    // Applies a changed arrow color to the paint.
    private final class ArrowColorUpdater extends Lambda implements Function2 {
        ArrowColorUpdater() {
            super(2);
        }

        public final void update(Integer previousValue, int value) {
            ArrowView.access$getPaint$p(ArrowView.this).setColor(value);
        }

        /**
         * Unboxes the untyped arguments and returns Unit, since Function2 must return an Object;
         * previousValue is ignored.
         */
        @Override
        public Object invoke(Object previousValue, Object value) {
            update((Integer) previousValue, ((Number) value).intValue());
            return Unit.INSTANCE;
        }
    }

    // Applies a changed arrow width to the paint's stroke.
    private final class ArrowWidthUpdater extends Lambda implements Function2 {
        ArrowWidthUpdater() {
            super(2);
        }

        public final void update(Float previousValue, float value) {
            ArrowView.access$getPaint$p(ArrowView.this).setStrokeWidth(value);
        }

        @Override
        public Object invoke(Object previousValue, Object value) {
            update((Float) previousValue, ((Number) value).floatValue());
            return Unit.INSTANCE;
        }
    }
}
