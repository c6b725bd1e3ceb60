/*
 * Shows a rectangular color picker built from two stacked gradients and lets the user drag a ring
 * over it to pick a color. The horizontal layer blends the first two colors left to right, and the
 * vertical layer on top blends the third color at the bottom to transparent at the top. Touches
 * become a relative point in 0..1, which updateSelection stores, maps to pixels and reports. The
 * picked color is read from an offscreen bitmap that onDraw repaints each frame, so color reports
 * go through a pending callback that onDraw runs once after painting.
 */
package com.gmail.legendaryquotesapp.core.ui.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.export.res.StyleIds;
import app.shader.BitmapCanvas;
import app.android.dimension.DimensionUtils;
import app.text.MathUtils;
import app.view.ViewProperty;

/**
 * Gradient selection view that combines horizontal and vertical shaders
 */
public final class ThreeColorGradientView extends View {
    /**
     * Applies defaults for omitted arguments: bit 2 of mask replaces attrs with null and bit 4
     * replaces defStyle with 0.
     */
    public ThreeColorGradientView(final Context context, final AttributeSet attrs, final int defStyle, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Property holders, paints and bounds are created before the XML attributes are read. The
     * setters called below go through those holders, strokePaint and the shaders.
     */
    public ThreeColorGradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The stroke width and stroke color holders push each new value straight into strokePaint,
        // so the ring's outline follows the property.
        this.selectionIndicatorStrokeWidth$delegate = new ViewProperty<>(Float.valueOf(DimensionUtils.dpToPx(1.0F)), new Function2<Float, Float, Unit>() {
            @Override
            public Unit invoke(Float oldValue, Float newValue) {
                ThreeColorGradientView.this.strokePaint.setStrokeWidth(newValue);
                return Unit.INSTANCE;
            }
        }, null, null, null, 28, null);
        this.selectionIndicatorStrokeColor$delegate = new ViewProperty<>(Integer.valueOf(Color.parseColor("#FFFFFF")), new Function2<Integer, Integer, Unit>() {
            @Override
            public Unit invoke(Integer oldValue, Integer newValue) {
                ThreeColorGradientView.this.strokePaint.setColor(newValue);
                return Unit.INSTANCE;
            }
        }, null, null, null, 28, null);
        this.selectionIndicatorRadius$delegate = new ViewProperty<>(Float.valueOf(DimensionUtils.dpToPx(0.0F)), null, null, null, null, 30, null);
        // Holds the horizontal start, horizontal end and vertical bottom colors. The array keeps
        // this length because setColors writes into it in place.
        this.colors = new int[]{-1, -16776961, -16777216};
        this.selectionIndicatorRelative$delegate = new ViewProperty<>(new PointF(0.0F, 0.0F), null, null, null, null, 30, null);
        this.selectionIndicatorPosition = new PointF(0.0F, 0.0F);
        this.touchHandler = new ColorTouchHandler();
        this.gradientBounds = new RectF();
        this.horizontalPaint = this.createPaint();
        this.verticalPaint = this.createPaint();
        this.pixelSource = new BitmapCanvas();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        // Corner radius is read first. The optional colors attribute names an array resource whose
        // entries are read as integers and applied through setColors; an unreadable entry becomes
        // 0.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleIds.ThreeColorGradientView, defStyle, 0);
        this.setGradientCornerRadius(attributes.getDimension(StyleIds.ThreeColorGradientView_gradientCornerRadius, 0.0F));
        int colorsResId = attributes.getResourceId(StyleIds.ThreeColorGradientView_colors, 0);
        if (colorsResId != 0) {
            TypedArray colorValues = attributes.getResources().obtainTypedArray(colorsResId);
            int[] resolvedColors = new int[colorValues.length()];
            int length = colorValues.length();
            for (int index = 0; index < length; index++) {
                resolvedColors[index] = colorValues.getInteger(index, 0);
            }
            colorValues.recycle();
            this.setColors(resolvedColors);
        }
        this.setSelectionIndicatorStrokeColor(attributes.getColor(StyleIds.ThreeColorGradientView_selectionIndicatorStrokeColor, Color.parseColor("#FFFFFF")));
        this.setSelectionIndicatorStrokeWidth(attributes.getDimension(StyleIds.ThreeColorGradientView_selectionIndicatorStrokeWidth, DimensionUtils.dpToPx(1.0F)));
        this.setSelectionIndicatorRadius(attributes.getDimension(StyleIds.ThreeColorGradientView_selectionIndicatorRadius, DimensionUtils.dpToPx(0.0F)));
        attributes.recycle();
        // The internal handler is installed through super because this class overrides
        // setOnTouchListener to store an outside listener instead.
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ViewParent parent = view.getParent();
                // Stops scrolling parents from intercepting the gesture, so a drag keeps reaching
                // this view.
                parent.requestDisallowInterceptTouchEvent(true);
                // The internal handler always returns true, so the event is consumed unless an
                // outside listener is set and returns false.
                if (ThreeColorGradientView.this.touchHandler.invoke(event)) {
                    OnTouchListener listener = ThreeColorGradientView.this.touchListener;
                    if (listener != null ? listener.onTouch(view, event) : true) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public ThreeColorGradientView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and swaps defStyle for 0.
        this(context, attrs, 0, 4, null);
    }

    /**
     * Property references indexed by the getters and setters below: 0 corner radius, 1 stroke
     * width, 2 stroke color, 3 indicator radius, 4 relative selection. The order must match those
     * indices.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeColorGradientView.class), "gradientCornerRadius", "getGradientCornerRadius()F")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeColorGradientView.class), "selectionIndicatorStrokeWidth", "getSelectionIndicatorStrokeWidth()F")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeColorGradientView.class), "selectionIndicatorStrokeColor", "getSelectionIndicatorStrokeColor()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeColorGradientView.class), "selectionIndicatorRadius", "getSelectionIndicatorRadius()F")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ThreeColorGradientView.class), "selectionIndicatorRelative", "getSelectionIndicatorRelative()Landroid/graphics/PointF;"))};
    private final ViewProperty gradientCornerRadius$delegate = new ViewProperty<>(Float.valueOf(0.0F), null, null, null, null, 30, null);
    private final ViewProperty selectionIndicatorStrokeWidth$delegate;
    private final ViewProperty selectionIndicatorStrokeColor$delegate;
    private final ViewProperty selectionIndicatorRadius$delegate;
    private final int[] colors;
    private final ViewProperty selectionIndicatorRelative$delegate;
    /**
     * Pixel center of the ring, recomputed from the relative selection by updateSelectionPosition.
     */
    private final PointF selectionIndicatorPosition;
    private final ThreeColorGradientView.ColorTouchHandler touchHandler;
    /**
     * Area covered by both gradients, set in onSizeChanged: the padded content rectangle inset by
     * the ring radius plus half the stroke.
     */
    private final RectF gradientBounds;
    private final Paint horizontalPaint;
    private final Paint verticalPaint;
    /**
     * Offscreen copy of the gradient that sampleColor reads pixels from.
     */
    private final BitmapCanvas pixelSource;
    private Shader horizontalGradient;
    private Shader verticalGradient;
    private final Paint strokePaint;
    private OnTouchListener touchListener;
    private Function2<? super Boolean, ? super Integer, Unit> colorSelectionListener;
    private Function2<? super Float, ? super Float, Unit> selectionIndicatorListener;
    /**
     * Runs once at the end of the next onDraw, then is cleared.
     */
    private Function0<Unit> pendingCallback;

    private final Paint createPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Paints the horizontal layer first and then the vertical layer over it, in the same rounded
     * rectangle.
     */
    private final void drawGradientCorners(Canvas canvas, float radius) {
        canvas.drawRoundRect(this.gradientBounds, radius, radius, this.horizontalPaint);
        canvas.drawRoundRect(this.gradientBounds, radius, radius, this.verticalPaint);
    }

    /**
     * Rebuilds both shaders from gradientBounds and colors. It must run whenever either changes,
     * which is why onSizeChanged and setColors call it.
     */
    private final void updateShaders() {
        this.horizontalGradient = (Shader)(new LinearGradient(this.gradientBounds.left, this.gradientBounds.top + this.gradientBounds.height() / 2.0F, this.gradientBounds.right, this.gradientBounds.top + this.gradientBounds.height() / 2.0F, this.colors[0], this.colors[1], Shader.TileMode.REPEAT));
        this.horizontalPaint.setShader(this.horizontalGradient);
        // The vertical gradient runs along a line through the horizontal middle, from colors[2] at
        // the bottom to color value 0 at the top. That value is fully transparent in Android's
        // ARGB packing, so more of the horizontal layer shows toward the top.
        this.verticalGradient = (Shader)(new LinearGradient(this.gradientBounds.left + this.gradientBounds.width() / 2.0F, this.gradientBounds.bottom, this.gradientBounds.left + this.gradientBounds.width() / 2.0F, this.gradientBounds.top, this.colors[2], 0, Shader.TileMode.REPEAT));
        this.verticalPaint.setShader(this.verticalGradient);
    }

    /**
     * Maps the relative point into gradientBounds, since padding plus radius plus half the stroke
     * equals the bounds' left or top edge. With paddingStart 8, radius 10, stroke 2 and width 100,
     * x 0.5 gives 8 + 50 + 10 + 1 = 69, which is the left edge 19 plus 50.
     */
    private final void updateSelectionPosition() {
        float radiusOffset = this.getSelectionIndicatorStrokeWidth() / 2.0F;
        this.selectionIndicatorPosition.set((float)this.getPaddingStart() + this.gradientBounds.width() * this.getSelectionIndicatorRelative().x + this.getSelectionIndicatorRadius() + radiusOffset, (float)this.getPaddingTop() + this.gradientBounds.height() * this.getSelectionIndicatorRelative().y + this.getSelectionIndicatorRadius() + radiusOffset);
    }

    // Schedules a callback that runs after the next draw
    private final void setPendingCallback(Function0<Unit> function0) {
        // Replaces any earlier pending callback, so only the latest one runs.
        this.pendingCallback = function0;
        this.invalidate();
    }

    public final float getGradientCornerRadius() {
        return ((Number)this.gradientCornerRadius$delegate.getValue(this, $$delegatedProperties[0])).floatValue();
    }

    public final void setGradientCornerRadius(float radius) {
        this.gradientCornerRadius$delegate.setValue(this, $$delegatedProperties[0], radius);
    }

    public final float getSelectionIndicatorStrokeWidth() {
        return ((Number)this.selectionIndicatorStrokeWidth$delegate.getValue(this, $$delegatedProperties[1])).floatValue();
    }

    public final int getSelectionIndicatorStrokeColor() {
        return ((Number)this.selectionIndicatorStrokeColor$delegate.getValue(this, $$delegatedProperties[2])).intValue();
    }

    public final float getSelectionIndicatorRadius() {
        return ((Number)this.selectionIndicatorRadius$delegate.getValue(this, $$delegatedProperties[3])).floatValue();
    }

    public final void setSelectionIndicatorRadius(float radius) {
        this.selectionIndicatorRadius$delegate.setValue(this, $$delegatedProperties[3], radius);
    }

    public final int[] getColors() {
        return this.colors;
    }

    /**
     * Samples the bitmap from the last draw, so it can lag behind a change made since then.
     */
    public final int getCurrentColor() {
        return this.sampleColor(this.getSelectionIndicatorRelative().x, this.getSelectionIndicatorRelative().y);
    }

    public final Function2<Boolean, Integer, Unit> getColorSelectionListener() {
        return (Function2<Boolean, Integer, Unit>) this.colorSelectionListener;
    }

    public final PointF getSelectionIndicatorRelative() {
        return (PointF)this.selectionIndicatorRelative$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final Function2<Float, Float, Unit> getSelectionIndicatorListener() {
        return (Function2<Float, Float, Unit>) this.selectionIndicatorListener;
    }

    /**
     * Reads from the offscreen bitmap. Relative values in 0..1 are scaled by width - 1 and height
     * - 1 so that 1.0 lands on the last pixel. For width 200, x 0.5 gives 0.5 * 199 = 99.5,
     * truncated to column 99.
     */
    public final int sampleColor(float relativeX, float relativeY) {
        Bitmap bitmap = this.pixelSource.getBitmap();
        return bitmap.getPixel((int)(relativeX * MathUtils.clamp(bitmap.getWidth(), 0, bitmap.getWidth() - 1)), (int)(relativeY * MathUtils.clamp(bitmap.getHeight(), 0, bitmap.getHeight() - 1)));
    }

    /**
     * Works on a copy and passes it to setColors, so the shaders are rebuilt and a color report is
     * scheduled.
     */
    public final void setColorAt(final int index, final int newColor) {
        int size = this.colors.length;
        int[] updatedColors = Arrays.copyOf(this.colors, size);
        updatedColors[index] = newColor;
        this.setColors(updatedColors);
    }

    public final void setSelectionIndicatorStrokeWidth(float strokeWidth) {
        this.selectionIndicatorStrokeWidth$delegate.setValue(this, $$delegatedProperties[1], strokeWidth);
    }

    public final void setSelectionIndicatorStrokeColor(int color) {
        this.selectionIndicatorStrokeColor$delegate.setValue(this, $$delegatedProperties[2], color);
    }

    /**
     * Writes the point into the existing PointF in place and tells the position listener at once.
     * It then moves the ring and defers the color report, flagged false, to the end of the next
     * draw.
     */
    public final void updateSelection(final float relativeX, final float relativeY) {
        this.getSelectionIndicatorRelative().set(relativeX, relativeY);
        Function2<? super Float, ? super Float, Unit> selectionIndicatorListener = this.selectionIndicatorListener;
        if (selectionIndicatorListener != null) {
            selectionIndicatorListener.invoke(relativeX, relativeY);
        }

        this.updateSelectionPosition();
        this.setPendingCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Function2<Boolean, Integer, Unit> colorSelectionListener = ThreeColorGradientView.this.getColorSelectionListener();
                if (colorSelectionListener != null) {
                    colorSelectionListener.invoke(Boolean.FALSE, ThreeColorGradientView.this.sampleColor(relativeX, relativeY));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Draws the visible gradient with rounded corners, then redraws the same layers into the
     * offscreen bitmap, then the ring. Only after that does it run the pending callback, so any
     * color the callback samples comes from this frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        this.drawGradientCorners(canvas, this.getGradientCornerRadius());
        // The offscreen canvas is taken for gradientBounds. Translating by the bounds' top-left
        // corner maps that corner to pixel 0, 0.
        Canvas canvas2 = this.pixelSource.getCanvas(this.gradientBounds);
        canvas2.save();
        canvas2.translate(-this.gradientBounds.left, -this.gradientBounds.top);
        // Radius 0 here so the corners of the sample are filled rather than cut off.
        this.drawGradientCorners(canvas2, 0.0F);
        canvas2.restore();
        canvas.drawCircle(this.selectionIndicatorPosition.x, this.selectionIndicatorPosition.y, this.getSelectionIndicatorRadius(), (Paint)this.strokePaint);
        Function0<Unit> callback = this.pendingCallback;
        if (callback != null) {
            callback.invoke();
        }

        // Cleared after running so the callback fires for one draw only.
        this.pendingCallback = null;
    }

    /**
     * Recomputes gradientBounds for the new size: the content rectangle inside the padding, inset
     * on every side by the ring radius plus half the stroke so that a ring at any edge stays
     * inside the view. For w 200, no padding, radius 10 and stroke 2, the bounds span 11 to 189.
     * Shaders and ring position depend on these bounds and are refreshed next.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float offset = this.getSelectionIndicatorStrokeWidth() / 2.0F;
        float shaderOffset = this.getSelectionIndicatorRadius() + offset;
        float contentWidth = (float)w - (float)(this.getPaddingStart() + this.getPaddingEnd());
        float contentHeight = (float)h - (float)(this.getPaddingTop() + this.getPaddingBottom());
        this.gradientBounds.set((float)this.getPaddingStart(), (float)this.getPaddingTop(), (float)this.getPaddingStart() + contentWidth, (float)this.getPaddingTop() + contentHeight);
        this.gradientBounds.inset(shaderOffset, shaderOffset);
        this.updateShaders();
        this.updateSelectionPosition();
    }

    public final void setColorSelectionListener(Function2<? super Boolean, ? super Integer, Unit> listener) {
        this.colorSelectionListener = listener;
    }

    /**
     * Copies the new values into the existing fixed-length array rather than replacing it, so the
     * array returned by getColors reflects the change. updateShaders reads indices 0, 1 and 2.
     */
    public final void setColors(int[] newColors) {
        int index = 0;
        int count = newColors.length;

        for(int position = 0; position < count; ++position) {
            int color = newColors[index];
            this.colors[index] = color;
            ++index;
        }

        this.updateShaders();
        // The new colors reach the sample bitmap only at the next draw, so the report of the color
        // under the ring waits until then.
        this.setPendingCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Function2<Boolean, Integer, Unit> colorSelectionListener = ThreeColorGradientView.this.getColorSelectionListener();
                if (colorSelectionListener != null) {
                    Boolean fromTouch = Boolean.valueOf(false);
                    int currentColor = ThreeColorGradientView.this.sampleColor(ThreeColorGradientView.this.getSelectionIndicatorRelative().x, ThreeColorGradientView.this.getSelectionIndicatorRelative().y);
                    colorSelectionListener.invoke(fromTouch, currentColor);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Stores the outside listener instead of installing it. The internal listener consults it
     * after its own handling.
     */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        this.touchListener = listener;
    }

    public final void setSelectionIndicatorListener(Function2<? super Float, ? super Float, Unit> listener) {
        this.selectionIndicatorListener = listener;
    }

    /**
     * Turns down and move events into a relative point. It reports the picked color right away
     * flagged true, besides the deferred report flagged false that updateSelection schedules.
     */
    private final class ColorTouchHandler implements Function1<MotionEvent, Boolean> {

        @Override
        public Boolean invoke(MotionEvent event) {
            Boolean result = Boolean.TRUE;

            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
                // Position is relative to gradientBounds and clamped to 0..1, so touches outside
                // the bounds pin the ring to the nearest edge. With left 10 and width 100, x 60
                // gives 0.5 and x 150 gives 1.
                float relativeX = MathUtils.clamp((event.getX() - ThreeColorGradientView.this.gradientBounds.left) / ThreeColorGradientView.this.gradientBounds.width(), 0.0F, 1.0F);
                float relativeY = MathUtils.clamp((event.getY() - ThreeColorGradientView.this.gradientBounds.top) / ThreeColorGradientView.this.gradientBounds.height(), 0.0F, 1.0F);
                ThreeColorGradientView.this.updateSelection(relativeX, relativeY);
                // This immediate sample uses the bitmap from the previous draw.
                Function2<Boolean, Integer, Unit> colorSelectionListener = ThreeColorGradientView.this.getColorSelectionListener();
                if (colorSelectionListener != null) {
                    colorSelectionListener.invoke(result, ThreeColorGradientView.this.sampleColor(relativeX, relativeY));
                }
            }

            // Every action, including up, returns true.
            return result;
        }
    }
}
