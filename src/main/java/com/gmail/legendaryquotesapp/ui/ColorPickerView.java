/*
 * A touch-driven color picker. It paints a drawable across the whole view and keeps a bitmap
 * rendering of it. On each touch it clamps the point to the picker's rectangle or circle, reads
 * that bitmap pixel and passes the color to colorSampler. The touched point is stored as fractions
 * of the measured size through setSelection, and onDraw maps it back into an inset area to draw a
 * ring selector. The drawable, selector radius and stroke, and shape come from XML attributes in
 * the constructor.
 */
package com.gmail.legendaryquotesapp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.AttributeIds;
import app.binding.ViewExtKt;
import app.android.utils.graphics.BitmapUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerView extends View {
    private Drawable pickerDrawable;
    private Bitmap pickerBitmap;
    /**
     * Selection position as fractions of the measured size, 0 to 1 for points inside the view; it
     * only has meaning once hasSelection is set.
     */
    private float selectionX;
    private float selectionY;
    /**
     * Stays false until the first setSelection, so no selector is drawn before then.
     */
    private boolean hasSelection;
    private float selectorStrokeWidth;
    private float selectorRadius;
    private final Paint selectorPaint;
    private PickerShape shape;
    private Function1<? super Integer, Unit> colorSampler;

    enum PickerShape {
        RECT,
        CIRCLE
    }

    public ColorPickerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Keeps x inside the view, or on the circle's edge for a circular picker.
    private final float constrainX(float x, float y) {
        // RECT clamps to [0, measured width], end included, so the pixel lookup clamps again to
        // width minus one. CIRCLE example: center (50,50), radius 50, touch (150,50). The distance
        // of 100 exceeds 50 and atan2 gives 0, so x becomes 100; constrainY gives 50 for the same
        // input.
        switch (this.shape) {
            case RECT:
                x = Math.max(0.0f, Math.min(getMeasuredWidth(), x));
                break;
            case CIRCLE: {
                float dx = x - ViewExtKt.getRelativeCenterX(this);
                float dy = y - ViewExtKt.getRelativeCenterY(this);
                if ((float) Math.sqrt(dx * dx + dy * dy) > ViewExtKt.getRadius(this)) {
                    x = ViewExtKt.getRelativeCenterX(this) + ((float) ViewExtKt.getRadius(this)) * (float) Math.cos((float) Math.atan2(dy, dx));
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return x;
    }

    // Keeps y inside the view, or on the circle's edge for a circular picker.
    private final float constrainY(float x, float y) {
        switch (this.shape) {
            case RECT:
                y = Math.max(0.0f, Math.min(getMeasuredHeight(), y));
                break;
            case CIRCLE: {
                float dx = x - ViewExtKt.getRelativeCenterX(this);
                float dy = y - ViewExtKt.getRelativeCenterY(this);
                if ((float) Math.sqrt(dx * dx + dy * dy) > ViewExtKt.getRadius(this)) {
                    y = ViewExtKt.getRelativeCenterY(this) + ((float) ViewExtKt.getRadius(this)) * (float) Math.sin((float) Math.atan2(dy, dx));
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return y;
    }

    public final Function1<Integer, Unit> getColorSampler() {
        return (Function1<Integer, Unit>) this.colorSampler;
    }

    /**
     * Returns a new PointF holding the stored fractions, so callers cannot change the selection
     * through it.
     */
    public final PointF getCurrentSelection() {
        return new PointF(this.selectionX, this.selectionY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Drawable drawable = this.pickerDrawable;
        if (drawable != null) {
            // Bounds are reset on each draw so the drawable always fills the current size.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        if (this.hasSelection) {
            // Fractions map into the view shrunk by the selector radius on each side, which keeps
            // the ring inside. With width 200 and radius 10, a fraction of 0.5 gives 0.5*180+10 =
            // 100, 0 gives 10 and 1 gives 190.
            canvas.drawCircle((this.selectionX * (getWidth() - (this.selectorRadius * 2.0f))) + this.selectorRadius, (this.selectionY * (getHeight() - (this.selectorRadius * 2.0f))) + this.selectorRadius, this.selectorRadius, this.selectorPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        Drawable drawable = this.pickerDrawable;
        if (drawable != null) {
            // Re-renders the bitmap at the new view size so touch coordinates index bitmap pixels
            // directly.
            this.pickerBitmap = BitmapUtils.toBitmap(drawable, w, h);
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Both calls get the raw coordinates, so constrainX and constrainY project the same point
        // onto the circle.
        float constrainX = constrainX(event.getX(), event.getY());
        float constrainY = constrainY(event.getX(), event.getY());
        // With no bitmap or no sampler, no color is reported, but the selection still moves.
        Bitmap bitmap = this.pickerBitmap;
        if (bitmap != null) {
            Function1<? super Integer, Unit> sampler = this.colorSampler;
            if (sampler != null) {
                // Pixel coordinates are truncated and clamped to the bitmap bounds, which matters
                // for RECT, where x may equal the width.
                sampler.invoke(Integer.valueOf(bitmap.getPixel(Math.max(0, Math.min((int) constrainX, bitmap.getWidth() - 1)), Math.max(0, Math.min((int) constrainY, bitmap.getHeight() - 1)))));
            }
        }
        setSelection(constrainX / getMeasuredWidth(), constrainY / getMeasuredHeight());
        // Returns true for every event, so the view keeps getting the move and up events of the
        // gesture.
        return true;
    }

    public final void setColorSampler(Function1<? super Integer, Unit> colorSampler) {
        this.colorSampler = colorSampler;
    }

    /**
     * Builds the bitmap from the drawable alone; onSizeChanged replaces it with a view-sized one.
     */
    private final void setPickerDrawable(Drawable drawable) {
        if (drawable != null) {
            this.pickerBitmap = BitmapUtils.toBitmap(drawable);
        }
        this.pickerDrawable = drawable;
    }

    /**
     * Takes fractions of the view size, as onTouchEvent supplies them, and invalidates so the
     * selector is redrawn.
     */
    public final void setSelection(float x, float y) {
        this.selectionX = x;
        this.selectionY = y;
        this.hasSelection = true;
        invalidate();
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Shape is set before the attributes are read because its ordinal is the fallback for the
        // shape attribute.
        this.shape = PickerShape.RECT;
        this.selectorPaint = new Paint();
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttributeIds.colorPickerViewAttrs, defStyleAttr, 0);
        try {
            // If the drawable lookup throws, for example when the resource id falls back to 0, the
            // error is printed and the selector attributes are still read.
            try {
                setPickerDrawable(ContextCompat.getDrawable(context, attributes.getResourceId(3, 0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.selectorStrokeWidth = attributes.getDimension(2, 0.0f);
            this.selectorRadius = attributes.getDimension(1, 0.0f);
            // An out-of-range shape value throws from values()[...]; the outer catch prints it and
            // the finally block still recycles the array.
            this.shape = PickerShape.values()[attributes.getInt(0, this.shape.ordinal())];
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
        // Paint setup runs after the attribute block so it uses selectorStrokeWidth, which stays 0
        // if reading failed before it.
        this.selectorPaint.setAntiAlias(true);
        this.selectorPaint.setColor(-1);
        this.selectorPaint.setStyle(Paint.Style.STROKE);
        this.selectorPaint.setStrokeWidth(this.selectorStrokeWidth);
    }
}
