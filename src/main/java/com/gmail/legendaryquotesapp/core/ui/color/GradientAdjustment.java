/*
 * A horizontal gradient editor view. It fills a rounded bar with a LinearGradient built from
 * parallel colour and position arrays, and draws a circular handle for each colour stop.
 * setGradient stores the arrays and invalidates the shader cache, whose factory rebuilds the
 * gradient from whatever arrays the view holds at that moment. onTouchEvent picks a handle on
 * ACTION_DOWN, drags it between its neighbours on ACTION_MOVE and clears the selection on
 * ACTION_UP, reporting selection and position changes through the two listener callbacks. Stroke
 * colours live in delegated properties that the constructor fills from styled attributes.
 */
package com.gmail.legendaryquotesapp.core.ui.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.export.res.StyleIds;
import app.shader.ShaderCache;
import app.theme.ColorUtilsKt;
import app.view.ViewProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GradientAdjustment extends View {

    /**
     * Entry i describes the property that accessor pair i hands to its delegate: 0 stroke, 1
     * control stroke, 2 selected control stroke, 3 control contrast and 4 selected control
     * contrast. The getters and setters index this array at those fixed positions, so reordering
     * it would mix up the properties.
     */
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GradientAdjustment.class), "strokeColor", "getStrokeColor()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GradientAdjustment.class), "controlStrokeColor", "getControlStrokeColor()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GradientAdjustment.class), "controlSelectedStrokeColor", "getControlSelectedStrokeColor()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GradientAdjustment.class), "controlStrokeColorContrast", "getControlStrokeColorContrast()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GradientAdjustment.class), "controlSelectedStrokeColorContrast", "getControlSelectedStrokeColorContrast()I"))};
    /**
     * Reused on every frame for the bar rectangle, so onDraw allocates no new RectF.
     */
    private final RectF bounds = new RectF();
    /**
     * Stop colours, parallel to positions: index i of each array describes the same handle, and
     * LinearGradient needs both arrays to have the same length.
     */
    private int[] colors;
    private final Paint controlFillPaint;
    /**
     * Outer radius of each handle including its stroke. It also sets the horizontal inset of the
     * bar and the width of the touch hit test.
     */
    private float controlRadius;
    private final Paint controlSelectedStrokePaint;
    private final ViewProperty controlSelectedStrokeColorContrast$delegate;
    private final ViewProperty controlSelectedStrokeColor$delegate;
    private final Paint controlStrokePaint;
    private final ViewProperty controlStrokeColorContrast$delegate;
    private final ViewProperty controlStrokeColor$delegate;
    private float cornerRadius;
    private final Paint backgroundPaint;
    private final ShaderCache<LinearGradient> gradientShader;
    private final ViewProperty strokeColor$delegate;
    private final Paint linePaint;
    private Function2<? super int[], ? super float[], Unit> onGradientChanged;
    private Function1<? super Integer, Unit> onSelectedGradientIndexChanged;
    /**
     * Stop offsets in the range 0..1, kept in ascending order by the drag clamp. This is the
     * caller's own array when one was passed to setGradient, so drags write straight into it.
     */
    private float[] positions;
    /**
     * Index of the handle being dragged, or -1 when none is selected.
     */
    private int selectedIndex;

    /**
     * Kotlin default-argument bridge: bit 2 of mask replaces attrs with null and bit 4 replaces
     * defStyle with 0, then the call goes to the three-argument constructor.
     */
    public GradientAdjustment(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public final int[] getColors() {
        return this.colors;
    }

    public final Function1<Integer, Unit> getOnSelectedGradientIndexChanged() {
        return (Function1<Integer, Unit>) this.onSelectedGradientIndexChanged;
    }

    public final void setOnSelectedGradientIndexChanged(Function1<? super Integer, Unit> listener) {
        this.onSelectedGradientIndexChanged = listener;
    }

    public final float[] getPositions() {
        return this.positions;
    }

    /**
     * The centre x maps position 0 to x + xOffset and position 1 to x + width - xOffset. For
     * example, with x 0, xOffset 20, width 300 and position 0.25, the centre is 20 + 0.25 * 260 =
     * 85. The handle is centred vertically in the padded height.
     */
    private final void drawControl(Canvas canvas, int x, int y, float xOffset, int index, float position, int width, int height) {
        float centerX = x + xOffset + position * (width - xOffset * 2.0f);
        float centerY = ((float) y) + (((float) height) / 2.0f);
        controlFillPaint.setColor(colors[index]);
        boolean controlSelected = index == selectedIndex;
        // Only the paint for this handle's state is recoloured, so a tone other than BRIGHT or
        // DARK keeps whatever colour that paint last had.
        Paint paintToChange = controlSelected ? controlSelectedStrokePaint : controlStrokePaint;
        switch (ColorUtilsKt.toneForColor(getColors()[index])) {
            case BRIGHT:
                if (controlSelected) {
                    paintToChange.setColor(getControlSelectedStrokeColor());
                } else {
                    paintToChange.setColor(getControlStrokeColor());
                }
                break;
            case DARK:
                if (controlSelected) {
                    paintToChange.setColor(getControlSelectedStrokeColorContrast());
                } else {
                    paintToChange.setColor(getControlStrokeColorContrast());
                }
                break;
            default:
                break;
        }
        // A stroke is centred on the circle's edge, so subtracting half the stroke width keeps the
        // stroke's outer edge at controlRadius. The fill is drawn first so that the ring lies over
        // it.
        canvas.drawCircle(centerX, centerY, controlRadius - (controlStrokePaint.getStrokeWidth() / 2.0f), controlFillPaint);
        canvas.drawCircle(centerX, centerY, controlRadius - (controlStrokePaint.getStrokeWidth() / 2.0f), paintToChange);
    }

    public final void setStrokeColor(int color) {
        this.strokeColor$delegate.setValue(this, delegatedProperties[0], Integer.valueOf(color));
    }

    public final int getStrokeColor() {
        return ((Number) this.strokeColor$delegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public final void setControlStrokeColor(int color) {
        this.controlStrokeColor$delegate.setValue(this, delegatedProperties[1], Integer.valueOf(color));
    }

    public final int getControlStrokeColor() {
        return ((Number) this.controlStrokeColor$delegate.getValue(this, delegatedProperties[1])).intValue();
    }

    public final void setControlSelectedStrokeColor(int color) {
        this.controlSelectedStrokeColor$delegate.setValue(this, delegatedProperties[2], Integer.valueOf(color));
    }

    public final int getControlSelectedStrokeColor() {
        return ((Number) this.controlSelectedStrokeColor$delegate.getValue(this, delegatedProperties[2])).intValue();
    }

    public final void setControlStrokeColorContrast(int color) {
        this.controlStrokeColorContrast$delegate.setValue(this, delegatedProperties[3], Integer.valueOf(color));
    }

    public final int getControlStrokeColorContrast() {
        return ((Number) this.controlStrokeColorContrast$delegate.getValue(this, delegatedProperties[3])).intValue();
    }

    public final void setControlSelectedStrokeColorContrast(int color) {
        this.controlSelectedStrokeColorContrast$delegate.setValue(this, delegatedProperties[4], Integer.valueOf(color));
    }

    public final int getControlSelectedStrokeColorContrast() {
        return ((Number) this.controlSelectedStrokeColorContrast$delegate.getValue(this, delegatedProperties[4])).intValue();
    }

    /**
     * Stores both arrays without copying them, and replaces a null position array with evenly
     * spaced stops. Invalidating the shader cache makes its factory rebuild the gradient from the
     * new arrays, and the view invalidate schedules the draw that uses it.
     */
    public final void setGradient(int[] iArr, float[] fArr) {
        Intrinsics.checkParameterIsNotNull(iArr, "colors");
        this.colors = iArr;
        if (fArr == null) {
            fArr = makePositions(iArr.length);
        }
        this.positions = fArr;
        this.gradientShader.invalidate();
        invalidate();
    }

    /**
     * Spreads count stops evenly from 0 to 1 by dividing each index by count - 1. For a count of 3
     * the result is 0, 0.5 and 1.
     */
    private final float[] makePositions(int count) {
        float[] returnVal = new float[count];
        float intervalLength = (float) (count - 1);
        int index = 0;
        int last = count - 1;
        while (index <= last) {
            returnVal[index] = ((float) index) / intervalLength;
            index++;
        }
        return returnVal;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        // Passes the canvas and backgroundPaint to the shader cache before that paint fills the
        // bar below, so the fill uses the gradient the cache holds.
        this.gradientShader.applyShaderToCanvas(canvas, this.backgroundPaint);
        float left = (float) getPaddingStart();
        float top = (float) getPaddingTop();
        int width = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The inset is one handle radius plus half its stroke. With it, handles at 0 and 1 stay
        // fully inside the view and the bar ends line up with their centres.
        float controlXOffset = this.controlRadius + (this.controlStrokePaint.getStrokeWidth() / 2.0f);
        // Vertically, the bar is inset by the full handle stroke width at both top and bottom.
        this.bounds.set(left + controlXOffset, top + this.controlStrokePaint.getStrokeWidth(), (left + ((float) width)) - controlXOffset, (top + ((float) height)) - this.controlStrokePaint.getStrokeWidth());
        RectF fillRect = this.bounds;
        float fillRadius = this.cornerRadius;
        canvas.drawRoundRect(fillRect, fillRadius, fillRadius, this.backgroundPaint);
        RectF lineRect = this.bounds;
        float lineRadius = this.cornerRadius;
        // The same rounded rectangle is drawn again with the stroked line paint to give its
        // outline.
        canvas.drawRoundRect(lineRect, lineRadius, lineRadius, this.linePaint);
        // the selected control is drawn last so it stays on top of the others
        float[] controlPositions = getPositions();
        int index = 0;
        for (float position : controlPositions) {
            int next = index + 1;
            if (index != this.selectedIndex) {
                drawControl(canvas, getPaddingStart(), getPaddingTop(), controlXOffset, index, position, width, height);
            }
            index = next;
        }
        int selected = this.selectedIndex;
        // The handle skipped in the loop is drawn here. With no selection, nothing extra is drawn.
        if (selected != -1) {
            drawControl(canvas, getPaddingStart(), getPaddingTop(), controlXOffset, selected, getPositions()[selected], width, height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Asked on every event, so a scrolling parent does not take over a drag that is in
        // progress.
        getParent().requestDisallowInterceptTouchEvent(true);
        // The same inset as onDraw's bar: one control radius plus half its stroke on each side.
        float controlXOffset = this.controlRadius + (this.controlStrokePaint.getStrokeWidth() / 2.0f);
        float gradientLength = ((float) ((getMeasuredWidth() - getPaddingStart()) - getPaddingEnd())) - (controlXOffset * 2.0F);
        boolean changedGradient = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A down event above getPaddingTop() + getHeight() - 2 * controlRadius is refused.
            // Returning false on ACTION_DOWN means the view receives no further events of that
            // gesture.
            if (event.getY() < (((float) getPaddingTop()) + ((float) getHeight())) - (this.controlRadius * 2.0f)) {
                return false;
            }
            // pick the first control whose circle horizontally contains the touch
            int newIndex = -1;
            float[] controlPositions = getPositions();
            for (int index = 0; index < controlPositions.length; index++) {
                // The x computed here must match the centre formula in drawControl. Both offset by
                // the radius plus half the stroke and scale by the width minus twice that offset,
                // so the hit test lines up with what is drawn.
                float controlX = controlXOffset + getPaddingStart() + controlPositions[index] * gradientLength;
                if (event.getX() > controlX - this.controlRadius && event.getX() < controlX + this.controlRadius) {
                    newIndex = index;
                    break;
                }
            }
            // The index listener fires only when the selection changes, including a change to -1
            // when the touch misses every handle.
            if (newIndex != this.selectedIndex) {
                this.selectedIndex = newIndex;
                Function1<Integer, Unit> listener = getOnSelectedGradientIndexChanged();
                if (listener != null) {
                    listener.invoke(Integer.valueOf(newIndex));
                }
            }
            // Returning true only when a handle was hit keeps the move and up events of this
            // gesture coming to the view.
            if (newIndex != -1) {
                changedGradient = true;
            }
            return changedGradient;
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            // Any action other than down or move ends the drag. On ACTION_UP the selection is
            // cleared and the view redrawn, so every handle goes back to the unselected stroke
            // paint.
            if (event.getAction() == MotionEvent.ACTION_UP && this.selectedIndex != -1) {
                this.selectedIndex = -1;
                invalidate();
            }
            return true;
        } else {
            if (this.selectedIndex != -1) {
                // This maps the touch x back to the 0..1 range used in drawControl. For example,
                // with no padding or stroke, a width of 300 and a radius of 20, the length is 260,
                // so x = 150 gives (150 - 20) / 260 = 0.5.
                float gradientPos = (event.getX() - ((float) getPaddingStart()) - controlXOffset) / gradientLength;
                // The neighbouring stops bound the drag, with 0 and 1 at the ends, so the
                // positions stay in ascending order. With stops 0, 0.5 and 1 and the middle one
                // selected, a raw position of 1.3 becomes 1.0 and -0.2 becomes 0.
                float minimalPosition = this.selectedIndex > 0 ? getPositions()[this.selectedIndex - 1] : 0.0f;
                float maximalPosition = this.selectedIndex < getPositions().length - 1 ? getPositions()[this.selectedIndex + 1] : 1.0f;
                float clampedPos = Math.max(minimalPosition, Math.min(maximalPosition, gradientPos));
                // The exact float comparison skips the redraw and the callback when clamping
                // leaves the value unchanged, for example while a handle is pinned against a
                // neighbour.
                if (getPositions()[this.selectedIndex] != clampedPos) {
                    changedGradient = true;
                }
                // Written into the live positions array. The shader factory reads this array again
                // once the cache is invalidated, and the listener receives it by reference.
                getPositions()[this.selectedIndex] = clampedPos;
                if (changedGradient) {
                    this.gradientShader.invalidate();
                    invalidate();
                    Function2<int[], float[], Unit> listener = getOnGradientChanged();
                    if (listener != null) {
                        listener.invoke(getColors(), getPositions());
                    }
                }
            }
            return true;
        }
    }

    public final Function2<int[], float[], Unit> getOnGradientChanged() {
        return (Function2<int[], float[], Unit>) this.onGradientChanged;
    }

    public final void setOnGradientChanged(Function2<? super int[], ? super float[], Unit> listener) {
        this.onGradientChanged = listener;
    }

    /**
     * Builds the paints and delegates first, then reads the styled attributes. linePaint must
     * exist before setStrokeColor runs below, because the stroke-colour listener writes to it.
     */
    public GradientAdjustment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint backgroundPaint2 = new Paint();
        backgroundPaint2.setAntiAlias(true);
        backgroundPaint2.setStyle(Paint.Style.FILL);
        this.backgroundPaint = backgroundPaint2;
        // horizontal gradient through the vertical middle of the shader bounds
        final class ShaderFactory extends Lambda<LinearGradient> implements Function1<Rect, LinearGradient> {
            @Override
            public final LinearGradient invoke(Rect shaderBounds) {
                Intrinsics.checkParameterIsNotNull(shaderBounds, "shaderBounds");
                float startX = shaderBounds.left;
                float startTop = shaderBounds.top;
                float startY = shaderBounds.height() / 2.0f + startTop;
                float endX = shaderBounds.right;
                float endTop = shaderBounds.top;
                float endY = shaderBounds.height() / 2.0f + endTop;
                int[] gradientColors = GradientAdjustment.this.getColors();
                float[] gradientPositions = GradientAdjustment.this.getPositions();
                // REPEAT tiling only affects pixels that lie beyond the start and end x of the
                // gradient line.
                Shader.TileMode mode = Shader.TileMode.REPEAT;
                return new LinearGradient(startX, startY, endX, endY, gradientColors, gradientPositions, mode);
            }

            ShaderFactory() {
                super(1);
            }
        }
        this.gradientShader = new ShaderCache<>(new ShaderFactory());
        // The listener handed to the stroke-colour delegate. It copies each colour it receives
        // onto linePaint through the static accessor and ignores the previous value.
        final class StrokeColorListener extends Lambda implements Function2 {
            public final void onChanged(Integer previous, int color) {
                GradientAdjustment.access$getLinePaint$p(GradientAdjustment.this).setColor(color);
            }

            @Override
            public Object invoke(Object previous, Object color) {
                onChanged((Integer) previous, ((Number) color).intValue());
                return Unit.INSTANCE;
            }

            StrokeColorListener() {
                super(2);
            }
        }
        Integer initialColor = Integer.valueOf(0);
        this.strokeColor$delegate = new ViewProperty<>(initialColor, new StrokeColorListener(), null, null, null, 28, null);
        Paint linePaint2 = new Paint();
        linePaint2.setAntiAlias(true);
        linePaint2.setStyle(Paint.Style.STROKE);
        this.linePaint = linePaint2;
        // The default gradient has two stops, opaque black to white (-1 is 0xFFFFFFFF), placed
        // evenly at 0 and 1.
        this.colors = new int[]{0xFF000000, -1};
        this.positions = makePositions(getColors().length);
        this.selectedIndex = -1;
        this.controlStrokeColor$delegate = new ViewProperty<>(initialColor, null, null, null, null, 30, null);
        this.controlSelectedStrokeColor$delegate = new ViewProperty<>(initialColor, null, null, null, null, 30, null);
        this.controlStrokeColorContrast$delegate = new ViewProperty<>(initialColor, null, null, null, null, 30, null);
        this.controlSelectedStrokeColorContrast$delegate = new ViewProperty<>(initialColor, null, null, null, null, 30, null);
        Paint controlStrokePaint2 = new Paint();
        controlStrokePaint2.setAntiAlias(true);
        controlStrokePaint2.setStyle(Paint.Style.STROKE);
        this.controlStrokePaint = controlStrokePaint2;
        Paint controlSelectedStrokePaint2 = new Paint();
        controlSelectedStrokePaint2.setAntiAlias(true);
        controlSelectedStrokePaint2.setStyle(Paint.Style.STROKE);
        this.controlSelectedStrokePaint = controlSelectedStrokePaint2;
        Paint controlFillPaint2 = new Paint();
        controlFillPaint2.setAntiAlias(true);
        controlFillPaint2.setStyle(Paint.Style.FILL);
        this.controlFillPaint = controlFillPaint2;
        // Every attribute read must happen before recycle, which hands the TypedArray back for
        // reuse.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleIds.GradientAdjustment, defStyleAttr, 0);
        this.linePaint.setStrokeWidth(a.getDimension(StyleIds.GradientAdjustment_strokeWidth, 0.0f));
        setStrokeColor(a.getColor(StyleIds.GradientAdjustment_strokeColor, 0));
        a.getDimension(StyleIds.GradientAdjustment_controlHeight, 0.0f);
        this.controlRadius = a.getDimension(StyleIds.GradientAdjustment_controlRadius, 0.0f);
        this.controlStrokePaint.setStrokeWidth(a.getDimension(StyleIds.GradientAdjustment_controlStrokeWidth, 0.0f));
        setControlStrokeColor(a.getColor(StyleIds.GradientAdjustment_controlStrokeColor, 0));
        // Each contrast colour defaults to the plain colour set just before it, so each contrast
        // setter must stay after its plain setter; the same holds for the selected pair below.
        setControlStrokeColorContrast(a.getColor(StyleIds.GradientAdjustment_controlStrokeColorContrast, getControlStrokeColor()));
        this.cornerRadius = a.getDimension(StyleIds.GradientAdjustment_cornerRadius, 0.0f);
        setControlSelectedStrokeColor(a.getColor(StyleIds.GradientAdjustment_selectedControlStrokeColor, 0));
        setControlSelectedStrokeColorContrast(a.getColor(StyleIds.GradientAdjustment_selectedControlStrokeColorContrast, getControlSelectedStrokeColor()));
        a.recycle();
    }

    /**
     * The two-argument constructor used for XML inflation, with no default style attribute.
     */
    public GradientAdjustment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Static accessor that lets StrokeColorListener reach the private linePaint.
     */
    public static final Paint access$getLinePaint$p(GradientAdjustment receiver$0) {
        return receiver$0.linePaint;
    }
}
