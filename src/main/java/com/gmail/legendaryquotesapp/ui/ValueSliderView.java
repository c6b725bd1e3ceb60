/*
 * A vertical slider view. It fills a rectangle with a vertical gradient that runs from the chosen
 * color at the top to a fixed end color at the bottom, outlines that rectangle, and draws a
 * horizontal knob band whose position follows value, from 0 at the top to 1 at the bottom. Touches
 * set value from the finger's y position and report the inverted amount 1 - value to valueSampler,
 * so the top edge reports 1. The gradient is held in gradientCache and rebuilt after a color
 * change or after onDraw detects a size change. Styled attributes read in the constructor set the
 * padding, sizes, colors, stroke and starting value.
 */
package com.gmail.legendaryquotesapp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AttributeIds;
import app.cache2.ExpiringLazy;
import app.android.dimension.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ValueSliderView extends View {
    /**
     * Fallbacks used when the matching styled attribute is absent, converted to pixels once when
     * the class is initialised.
     */
    private static final int defaultSize = DimensionUtils.toPixelsInt(1);
    private static final float defaultPadding = DimensionUtils.toPixelsFloat(0);
    private static final float defaultBarHeight = DimensionUtils.toPixelsFloat(5);
    private static final float defaultCornerRadius = DimensionUtils.toPixelsFloat(2);
    private static final float defaultStrokeWidth = DimensionUtils.toPixelsFloat(0);

    private float padding;
    private float barHeight;
    private float cornerRadius;

    private final Paint gradientPaint;
    private final Paint thumbFillPaint;
    private final Paint knobFillPaint;
    private final Paint knobStrokePaint;
    private final Paint strokePaint;

    private int color;

    /**
     * Knob position as a fraction of the travel; touches keep it between 0 and 1, but setValue
     * accepts any float.
     */
    private float value;
    /**
     * Size at the last gradient rebuild. Both fields start at 0, so the first onDraw at a real
     * size forces a rebuild.
     */
    private int lastWidth;
    private int lastHeight;

    /**
     * Property metadata handed to the gradient delegate's getValue call, in the form Kotlin uses
     * for a delegated property.
     */
    static final KProperty[] properties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ValueSliderView.class), "valueGradient", "getValueGradient()Landroid/graphics/LinearGradient;"))};

    private final ExpiringLazy<LinearGradient> gradientCache;
    /**
     * Same object as gradientCache, read through the delegated-property getValue call, so
     * invalidating one also affects the other.
     */
    private final ExpiringLazy gradientProperty;
    /**
     * Called on each touch with 1 - value; when it is null, touches only move the knob.
     */
    private Function1<? super Float, Unit> valueSampler;

    public ValueSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValueSliderView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The gradient spans the current view height, so it must be rebuilt whenever the
        // color or the view size changes.
        this.gradientCache = new ExpiringLazy<>(new Function0<LinearGradient>() {
            @NonNull
            @Override
            public final LinearGradient invoke() {
                // The gradient runs from y 0 to the current height. One built while getHeight() is
                // still 0, as during construction, has zero length until onDraw rebuilds it at the
                // real size.
                return new LinearGradient(0.0F, 0.0F, 0.0F, getHeight(), getColor(), -16777216, Shader.TileMode.CLAMP);
            }
        });

        this.gradientProperty = this.gradientCache;

        this.strokePaint = new Paint();
        this.gradientPaint = new Paint();
        this.thumbFillPaint = new Paint();
        this.knobFillPaint = new Paint();
        this.knobStrokePaint = new Paint();

        // The outline paint is configured here; its width and color come from the attributes
        // below.
        Paint $this$apply = strokePaint;
        $this$apply.setAntiAlias(true);
        $this$apply.setStyle(Paint.Style.STROKE);

        // The indices passed to the getters below are positions in
        // AttributeIds.valueSliderViewAttrs, so that array's order must stay in step with them.
        // The color and the stroke color default to 0 when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.valueSliderViewAttrs, defStyleAttr, 0);

        // Held in a local so that setValue runs once, after the paints are ready; it stays 0 if
        // reading fails.
        float value = 0.0f;

        try {
            // The size attribute is read but not applied
            typedArray.getDimensionPixelSize(5, defaultSize);
            this.padding = typedArray.getDimension(4, defaultPadding);
            this.barHeight = typedArray.getDimension(1, defaultBarHeight);
            this.cornerRadius = typedArray.getDimension(0, defaultCornerRadius);
            this.color = typedArray.getColor(2, 0);
            value = typedArray.getFloat(3, 0.0f);
            this.strokePaint.setStrokeWidth(typedArray.getDimension(7, defaultStrokeWidth));
            this.strokePaint.setColor(typedArray.getColor(6, 0));
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }

        this.configureTrackPaint();
        this.configureThumbPaint();
        this.configureKnobPaints();

        // Re-applying the color already read attaches the first gradient shader to gradientPaint;
        // setValue then requests the first draw.
        this.setColor(this.color);
        this.setValue(value);
    }

    private void configureKnobPaints() {
        knobFillPaint.setAntiAlias(true);
        knobFillPaint.setStyle(Paint.Style.FILL);
        knobFillPaint.setColor(Color.WHITE);
        knobStrokePaint.setAntiAlias(true);
        knobStrokePaint.setStyle(Paint.Style.STROKE);
        knobStrokePaint.setColor(Color.BLACK);
    }

    private final void configureTrackPaint() {
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setAntiAlias(true);

    }

    private final void configureThumbPaint() {
        thumbFillPaint.setStyle(Paint.Style.FILL);
        thumbFillPaint.setAntiAlias(true);
        thumbFillPaint.setColor(Color.WHITE);
    }

    @NonNull
    private final LinearGradient getValueGradient() {
        return (LinearGradient) gradientProperty.getValue(this, properties[0]);
    }

    public final Function1<Float, Unit> getValueSampler() {
        return (Function1<Float, Unit>) valueSampler;
    }

    public final void setValueSampler(@Nullable Function1<? super Float, Unit> valueSampler) {
        this.valueSampler = valueSampler;
    }

    public final int getColor() {
        return color;
    }

    /**
     * The cache is invalidated before the shader is fetched, so the new gradient uses the new
     * color; invalidate() then schedules a redraw.
     */
    public final void setColor(final int color) {
        this.color = color;
        this.gradientCache.invalidate();
        this.gradientPaint.setShader(this.getValueGradient());
        this.invalidate();
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(final float value) {
        this.value = value;
        this.invalidate();
    }

    /**
     * Color values run the opposite way to value: a color value of 0.8 puts the knob at 0.2, near
     * the top.
     */
    public final void setValueFromColorValue(final float colorValue) {
        this.setValue(1.0F - colorValue);
    }

    private final void drawRoundTrack(final Canvas canvas, final Paint paint) {
        // The band's center moves from barHeight/2 at value 0 to height - barHeight/2 at value 1,
        // so the band stays inside the view. With height 100, barHeight 10 and value 0.5, the
        // center is 0.5 * 90 + 5 = 50 and the band spans 45 to 55.
        final float startPosition = this.value * (this.getHeight() - this.barHeight) + this.barHeight / 2;
        final float startPositionTop = startPosition - this.barHeight / 2;
        final float startPositionBottom = startPosition + this.barHeight / 2;

        // Rounded rectangles with float bounds need API 21; older versions draw square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            canvas.drawRoundRect(0, startPositionTop, getWidth(), startPositionBottom, cornerRadius, cornerRadius, paint);
        else
            canvas.drawRect(0, startPositionTop, getWidth(), startPositionBottom, paint);
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        // Rebuild the gradient when the view size changes
        if (this.lastWidth != this.getWidth() || this.lastHeight != this.getHeight()) {
            this.gradientCache.invalidate();
            this.lastWidth = this.getWidth();
            this.lastHeight = this.getHeight();
            this.gradientPaint.setShader(this.getValueGradient());
        }

        // gradientPaint carries the shader rebuilt for the current size and color.
        canvas.drawRect(padding, barHeight / 2f, getWidth() - padding, getHeight() - barHeight / 2f, gradientPaint);
        // The same rectangle as the gradient fill, drawn again with the stroke paint as an
        // outline.
        canvas.drawRect(padding, barHeight / 2f, getWidth() - padding, getHeight() - barHeight / 2f, strokePaint);

        // The fill is drawn first and the stroke second, so the black outline sits on top of the
        // white knob.
        this.drawRoundTrack(canvas, knobFillPaint);
        this.drawRoundTrack(canvas, knobStrokePaint);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {

        final float eventY = event.getY();
        // The y position is clamped into 0 to the measured height, then divided by that height.
        // With a measured height of 200, y = 250 gives 1.0, y = -10 gives 0 and y = 50 gives 0.25.
        final float fixedY = Math.max(0, eventY);
        final float constrainedY = Math.min(getMeasuredHeight(), fixedY);
        final float normalizedY = constrainedY / getMeasuredHeight();

        this.setValue(normalizedY);

        final Function1<? super Float, Unit> sampler = this.valueSampler;

        if (sampler != null) {
            // The sampler sees the inverted value, so the top edge reports 1 and the bottom edge
            // 0, matching the direction of setValueFromColorValue.
            sampler.invoke(1.0f - value);
        }

        // Returning true for every event, including the initial down, keeps the following move
        // events coming to this view during a drag.
        return true;
    }
}
