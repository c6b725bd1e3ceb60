/*
 * Draws an anti-aliased stroked rectangle inside the view's padding. Frame color and width are
 * held in ViewProperty delegates whose change callbacks copy each new value into the shared Paint,
 * so onDraw only computes the rectangle and draws. The constructor builds the delegates and paint,
 * then applies the color and dimension read from the FrameView styled attributes.
 */
package com.gmail.legendaryquotesapp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.AttributeIds;
import app.android.dimension.DimensionUtils;
import app.android.utils.graphics.RectUtils;
import app.view.ViewProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FrameView extends View {

    /**
     * Delegates are addressed by delegatedProperties index 0 for color and 1 for width; the
     * getters and setters below must keep those indices.
     */
    private final ViewProperty frameColorDelegate;
    private final ViewProperty frameWidthDelegate;

    /**
     * Reused on every draw and fully overwritten before each use.
     */
    private final Rect bounds;
    private final Paint paint;

    public final int getFrameColor() {
        return ((Number) this.frameColorDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public final float getFrameWidth() {
        return ((Number) this.frameWidthDelegate.getValue(this, delegatedProperties[1])).floatValue();
    }

    public final void setFrameColor(int frameColor) {
        this.frameColorDelegate.setValue(this, delegatedProperties[0], frameColor);
    }

    public final void setFrameWidth(float frameWidth) {
        this.frameWidthDelegate.setValue(this, delegatedProperties[1], frameWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect rect = this.bounds;
        rect.left = this.getPaddingLeft();
        rect.top = this.getPaddingTop();
        rect.right = this.getMeasuredWidth() - this.getPaddingRight();
        rect.bottom = this.getMeasuredHeight() - this.getPaddingBottom();
        // Truncated to int, so a 3px stroke gives 1; a STROKE paint draws centered on the
        // rectangle edge, so half the width lies on each side of it.
        int halfFrameWidth = (int) (this.getFrameWidth() / 2.0F);
        RectUtils.offsetInside(rect, halfFrameWidth, halfFrameWidth);
        canvas.drawRect(rect, this.paint);
    }

    /**
     * Falls back to a null attribute set and a zero style attribute for the parameters flagged in defaultsMask.
     */
    public FrameView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
                     DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.frameColorDelegate = new ViewProperty(0, (Function2) (new Function2<Integer, Integer, Unit>() {
            @Override
            public final Unit invoke(Integer oldValue, Integer newValue) {
                // Pushes each new color into the paint that onDraw uses.
                getPaint(FrameView.this).setColor(newValue);
                return Unit.INSTANCE;
            }
        }), null, null, null, 28, (DefaultConstructorMarker) null);
        // Starts at 1dp in pixels, but the constructor overwrites it from the attributes, where
        // the fallback is 0.
        this.frameWidthDelegate = new ViewProperty(DimensionUtils.dpToPx(1.0F), (Function2) (new Function2<Float, Float, Unit>() {
            @Override
            public final Unit invoke(Float oldValue, Float newValue) {
                getPaint(FrameView.this).setStrokeWidth(newValue);
                return Unit.INSTANCE;
            }
        }), null, null, null, 28, (DefaultConstructorMarker) null);
        this.bounds = new Rect();
        // Created before the setters below run, since their callbacks write into this paint.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.FrameView, defStyleAttr, 0);
        // -16777216 is 0xFF000000, opaque black as an ARGB int, used when the attribute is absent.
        this.setFrameColor(typedArray.getInt(0, -16777216));
        this.setFrameWidth(typedArray.getDimension(1, 0.0F));
        typedArray.recycle();
    }

    public FrameView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and uses 0 for defStyleAttr.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Property descriptors handed to the delegates; their order sets indices 0 (frameColor) and 1
     * (frameWidth).
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FrameView.class), "frameColor", "getFrameColor()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FrameView.class), "frameWidth", "getFrameWidth()F"))};

    /**
     * Static accessor the delegate callbacks use to reach the private paint.
     */
    public static final Paint getPaint(FrameView view) {
        return view.paint;
    }
}
