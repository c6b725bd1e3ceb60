/*
 * Draws a gradient color slider with an outlined track, a draggable indicator, and horizontal or
 * vertical layout, and reports the color under the indicator. Setters store styling values in
 * ViewProperty holders, and some of them push the value into a Paint or clear the gradient cache.
 * Touches and setIndicatorProgress update indicatorProgress and queue a pending action that runs
 * on the next onDraw. The action runs only after onDraw has redrawn the offscreen gradient bitmap,
 * so getProgressColor samples pixels that match the current size and colors. Orientation 1 is
 * vertical; any other value is horizontal.
 */
package com.gmail.legendaryquotesapp.core.ui.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.export.res.StyleIds;
import app.android.dimension.DimensionUtils;
import app.geometry.RectFKt;
import app.shader.BitmapCanvas;
import app.shader.ShaderCache;
import app.view.ViewProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Custom view whose geometry is derived from padding, stroke width and indicator size on every
 * draw and every touch, so no layout values are cached between frames.
 */
public final class ColorSliderView extends View {
	/**
	 * Property descriptors handed to each ViewProperty getter and setter, indexed 0 cornerRadius,
	 * 1 strokeColor, 2 strokeWidth, 3 colors, 4 indicatorWidth, 5 indicatorColor, 6
	 * indicatorAdditionalHeight, 7 indicatorCornerRadius, 8 orientation; reordering this array
	 * means changing every index used below.
	 */
	static final KProperty[] properties;

	static {
		properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorSliderView.class), "cornerRadius", "getCornerRadius()F")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorSliderView.class), "strokeColor", "getStrokeColor()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorSliderView.class), "strokeWidth", "getStrokeWidth()F")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorSliderView.class), "colors", "getColors()[I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorSliderView.class), "indicatorWidth", "getIndicatorWidth()F")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorSliderView.class), "indicatorColor", "getIndicatorColor()I")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorSliderView.class), "indicatorAdditionalHeight", "getIndicatorAdditionalHeight()F")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorSliderView.class), "indicatorCornerRadius", "getIndicatorCornerRadius()F")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColorSliderView.class), "orientation", "getOrientation()I"))};
	}

	private final ViewProperty cornerRadiusStore = new ViewProperty<>(0.0F, null, null, null, null, 30, null);
	/**
	 * The change callback copies each new stroke color straight into strokePaint, so the paint and
	 * the stored value stay in step without extra work in onDraw.
	 */
	private final ViewProperty strokeColorStore = new ViewProperty<>(0, new Function2() {
		private void update(Integer oldValue, int color) {
			ColorSliderView.accessStrokePaint(ColorSliderView.this).setColor(color);
		}

		@Override
		public Object invoke(Object oldValue, Object newValue) {
			this.update((Integer) oldValue, ((Number) newValue).intValue());
			return Unit.INSTANCE;
		}
	}, null, null, null, 28, null);
	private final ViewProperty strokeWidthStore;
	private final ViewProperty colorsStore;
	private final ViewProperty indicatorWidthStore;
	private final ViewProperty indicatorColorStore;
	private final ViewProperty indicatorAdditionalHeightStore;
	private final ViewProperty indicatorCornerRadiusStore;
	private final ViewProperty orientationStore;
	/**
	 * Holds the offscreen bitmap that onDraw fills with the gradient; getProgressColor reads
	 * pixels from it.
	 */
	private final BitmapCanvas bitmapHolder;
	/**
	 * Scratch rectangle for the vertical case, rotated and shifted before it is drawn into the
	 * bitmap.
	 */
	private final RectF selectionRect;
	private final Matrix gradientMatrix;
	/**
	 * Reused scratch rectangle that onDraw resets several times per frame for the stroke, the
	 * fill, the bitmap area and the indicator.
	 */
	private final RectF trackRect;
	private final ShaderCache<LinearGradient> gradientCache;
	private final Paint fillPaint;
	private final Paint strokePaint;
	private final Paint indicatorPaint;
	/**
	 * External touch listener captured by the overridden setOnTouchListener; the wrapper installed
	 * in the constructor asks it first.
	 */
	private View.OnTouchListener touchListener;
	private Function2<? super Boolean, ? super Integer, Unit> colorSelectionListener;
	private Function1<? super Float, Unit> progressListener;
	/**
	 * Fraction along the track, from 0 at the start to 1 at the end; touch input clamps it to that
	 * range, while setIndicatorProgress stores whatever it is given.
	 */
	private float indicatorProgress;
	/**
	 * Single queued callback, cleared after each draw; a newer call to setPendingAction replaces
	 * an older one that has not yet run.
	 */
	private Function0<Unit> pendingAction;

	/**
	 * The static access helpers let the anonymous and inner classes reach private members of the
	 * enclosing view.
	 */
	public static final float accessAccountedWidth(ColorSliderView view) {
		return view.getAccountedWidth();
	}

	public static final float accessAccountedX(ColorSliderView view) {
		return view.getAccountedX();
	}

	public static final ShaderCache accessGradientCache(ColorSliderView view) {
		return view.gradientCache;
	}

	public static final View.OnTouchListener accessTouchListener(ColorSliderView view) {
		return view.touchListener;
	}

	public static final float accessIndicatorInset(ColorSliderView view) {
		return view.getIndicatorInset();
	}

	public static final Paint accessIndicatorPaint(ColorSliderView view) {
		return view.indicatorPaint;
	}

	public static final Paint accessStrokePaint(ColorSliderView view) {
		return view.strokePaint;
	}

	public static final void accessSetPendingAction(ColorSliderView view, Function0 action) {
		view.setPendingAction(action);
	}

	public static final void accessSetIndicatorProgress(ColorSliderView view, float progress) {
		view.indicatorProgress = progress;
	}

	/**
	 * Start of the usable track: the start padding plus the stroke width.
	 */
	private final float getAccountedX() {
		return (float) this.getPaddingStart() + this.getStrokeWidth();
	}

	/**
	 * Track length the indicator can travel: the full size along the slider axis, minus both
	 * paddings, minus stroke plus indicator inset on each side. Example: width 200, paddings 8 and
	 * 8, stroke 2, indicator width 10 (inset 5) gives 200 - 16 - 14 = 170.
	 */
	private final float getAccountedWidth() {
		float width;
		float indicator;
		if (this.getOrientation() != 1) {
			width = (float) this.getMeasuredWidth();
			float paddings = (float) this.getPaddingStart() + (float) this.getPaddingEnd();
			indicator = this.getStrokeWidth() + this.getIndicatorInset();
			return width - paddings - indicator * 2.0F;
		} else {
			width = (float) this.getMeasuredHeight();
			float paddings = (float) this.getPaddingTop() + (float) this.getPaddingBottom();
			indicator = this.getStrokeWidth() + this.getIndicatorInset();
			return width - paddings - indicator * 2.0F;
		}
	}

	/**
	 * Half the indicator width when that half is larger than the stroke, otherwise 0, so a wide
	 * indicator can sit over the ends of the track without being clipped. Example: indicator width
	 * 10 and stroke 2 give 5; indicator width 2 and stroke 2 give 0.
	 */
	private final float getIndicatorInset() {
		return this.getIndicatorWidth() / 2.0F > this.getStrokeWidth() ? this.getIndicatorWidth() / 2.0F : 0.0F;
	}

	/**
	 * Maps progress to a pixel position. Example: paddingStart 8, stroke 2 and track length 170 at
	 * progress 0.5 give 10 + 85 = 95.
	 */
	private final float getIndicatorX() {
		return this.getAccountedX() + this.indicatorProgress * this.getAccountedWidth();
	}

	// Runs the action after the next draw, once the gradient bitmap is up to date.
	private final void setPendingAction(final Function0<Unit> action) {
		this.pendingAction = action;
		this.invalidate();
	}

	public final Function2<Boolean, Integer, Unit> getColorSelectionListener() {
		return (Function2<Boolean, Integer, Unit>) this.colorSelectionListener;
	}

	public final float getIndicatorProgress() {
		return this.indicatorProgress;
	}

	/**
	 * Samples the gradient bitmap along its middle line at the progress position, clamped to the
	 * last pixel. Example: bitmap width 170 and progress 1.0 give column 170, clamped to 169. It
	 * depends on a bitmap that onDraw has already filled.
	 */
	public final int getProgressColor() {
		Bitmap bitmap = this.bitmapHolder.getBitmap();
		return this.getOrientation() != 1 ? bitmap.getPixel(Math.min((int) (this.indicatorProgress * (float) bitmap.getWidth()), bitmap.getWidth() - 1), bitmap.getHeight() / 2) : bitmap.getPixel(bitmap.getWidth() / 2, Math.min((int) (this.indicatorProgress * (float) bitmap.getHeight()), bitmap.getHeight() - 1));
	}

	public final Function1<Float, Unit> getProgressListener() {
		return (Function1<Float, Unit>) this.progressListener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The save and restore around the whole method undo the rotation and translation that the
		// vertical layout applies.
		canvas.save();
		int trackHeight = this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
		int trackWidth = this.getMeasuredWidth() - this.getPaddingStart() - this.getPaddingEnd();
		float left;
		float top;
		float right;
		float bottom;
		if (this.getOrientation() == 1) {
			// Vertical sliders draw the horizontal track on a rotated canvas.
			float paddingStart = (float) this.getPaddingStart();
			float halfWidth = (float) trackWidth / 2.0F;
			float paddingTop = (float) this.getPaddingTop();
			float halfHeight = (float) trackHeight / 2.0F;
			// Rotates the canvas about the center of the content area, then shifts it so the
			// track, laid out along the view's height, is centered across the width.
			canvas.rotate(-90.0F, paddingStart + halfWidth, paddingTop + halfHeight);
			canvas.translate(-((float) trackHeight) / 2.0F + (float) this.getMeasuredWidth() / 2.0F, 0.0F);
			// In the rotated frame the track runs along the view's height, so the width-based
			// value becomes the track thickness and trackHeight becomes its length.
			bottom = (float) (this.getMeasuredWidth() - this.getPaddingRight() - this.getPaddingStart());
			left = (float) this.getPaddingTop();
			top = (float) this.getPaddingStart() + halfHeight - halfWidth;
			right = (float) trackHeight;
		} else {
			left = (float) this.getPaddingStart();
			top = (float) this.getPaddingTop();
			// Horizontal case: the right coordinate subtracts both paddingRight and paddingStart,
			// and bottom holds the content height that is added to top below.
			right = (float) (this.getMeasuredWidth() - this.getPaddingRight() - this.getPaddingStart());
			bottom = (float) trackHeight;
		}

		float bottomEdge = top + bottom;
		this.trackRect.set(left, top, right, bottomEdge);
		// The first inset leaves room for the indicator's overhang at both ends and above and
		// below the track; the half-stroke inset then keeps the stroke, which is centered on the
		// rectangle edge, inside those bounds.
		this.trackRect.inset(this.getIndicatorInset(), this.getIndicatorAdditionalHeight());
		this.trackRect.inset(this.getStrokeWidth() / 2.0F, this.getStrokeWidth() / 2.0F);
		canvas.drawRoundRect(this.trackRect, this.getCornerRadius(), this.getCornerRadius(), this.strokePaint);
		// A second half-stroke inset puts the gradient fill just inside the drawn outline.
		this.trackRect.inset(this.getStrokeWidth() / 2.0F, this.getStrokeWidth() / 2.0F);
		// The shader is fitted to the outer, uninset rectangle, so the gradient spans the whole
		// slider box rather than only the filled area.
		this.gradientCache.applyShaderToBounds(new Rect((int) left, (int) top, (int) right, (int) bottomEdge), this.fillPaint);
		canvas.drawRoundRect(this.trackRect, this.getCornerRadius(), this.getCornerRadius(), this.fillPaint);
		// Resizes the rectangle to the fill area measured from the left and top of the outer box,
		// giving the bitmap the same length as the visible gradient.
		this.trackRect.set(left, top, right - (this.getIndicatorInset() + this.getStrokeWidth()) * 2.0F, bottomEdge - (this.getIndicatorAdditionalHeight() + this.getStrokeWidth()) * 2.0F);
		// The gradient is also drawn into an offscreen bitmap, which getProgressColor samples.
		Canvas bitmapCanvas;
		if (this.getOrientation() == 1) {
			// Vertical bitmap area: the content size in each direction, less the stroke and
			// indicator inset or extra height.
			this.selectionRect.set(0.0F, 0.0F, (float) this.getMeasuredWidth() - (float) this.getPaddingStart() - (float) this.getPaddingEnd() - this.getStrokeWidth() - this.getIndicatorInset(), (float) this.getMeasuredHeight() - (float) this.getPaddingTop() - (float) this.getPaddingBottom() - this.getStrokeWidth() - this.getIndicatorAdditionalHeight());
			bitmapCanvas = this.bitmapHolder.getCanvas(this.selectionRect);
			bitmapCanvas.save();
			// Draws the rotated gradient into the bitmap so its rows run top to bottom, which lets
			// getProgressColor walk the bitmap height in the vertical case.
			bitmapCanvas.rotate(90.0F, this.selectionRect.centerX(), this.selectionRect.centerY());
			bitmapCanvas.translate(-this.selectionRect.height() / 2.0F + this.selectionRect.width() / 2.0F, 0.0F);
			RectFKt.rotate(this.selectionRect, 90.0F, this.gradientMatrix);
			RectF rect = this.selectionRect;
			// After rotation the rectangle may have a non-zero left edge; shifting it back to 0
			// keeps the drawing inside the bitmap.
			RectFKt.translate(rect, -rect.left, 0.0F);
			bitmapCanvas.drawRoundRect(this.selectionRect, this.getCornerRadius(), this.getCornerRadius(), this.fillPaint);
			bitmapCanvas.restore();
		} else {
			bitmapCanvas = this.bitmapHolder.getCanvas(this.trackRect);
			bitmapCanvas.drawRoundRect(this.trackRect, this.getCornerRadius(), this.getCornerRadius(), this.fillPaint);
		}

		// The indicator spans the outer box top to bottom, so it sticks out past the track by the
		// extra indicator height on each side.
		this.trackRect.set(this.getIndicatorX(), top, this.getIndicatorX() + this.getIndicatorWidth(), bottomEdge);
		canvas.drawRoundRect(this.trackRect, this.getIndicatorCornerRadius(), this.getIndicatorCornerRadius(), this.indicatorPaint);
		// The pending action runs only after the gradient bitmap has been redrawn, so the color it
		// reads matches this frame.
		Function0<Unit> action = this.pendingAction;
		if (action != null) {
			action.invoke();
		}

		// Cleared after running so that a plain redraw does not fire the listener again.
		this.pendingAction = null;
		canvas.restore();
	}

	public final void setColorSelectionListener(Function2<? super Boolean, ? super Integer, Unit> listener) {
		this.colorSelectionListener = listener;
	}

	/**
	 * Programmatic change: the color listener is told later, with false as its first argument,
	 * once the next draw has refreshed the bitmap; the progress listener is not called here.
	 */
	public final void setIndicatorProgress(float progress) {
		this.indicatorProgress = progress;
		this.setPendingAction((Function0) (new Function0() {
			@Override
			public Object invoke() {
				this.notifyListener();
				return Unit.INSTANCE;
			}

			private final void notifyListener() {
				Function2<Boolean, Integer, Unit> listener = ColorSliderView.this.getColorSelectionListener();
				if (listener != null) {
					listener.invoke(false, ColorSliderView.this.getProgressColor());
				}

			}
		}));
	}

	/**
	 * Stores the listener instead of installing it; the constructor's wrapper consults it before
	 * the slider's own drag handling.
	 */
	@Override
	public void setOnTouchListener(View.OnTouchListener listener) {
		this.touchListener = listener;
	}

	public final void setProgressListener(Function1<? super Float, Unit> listener) {
		this.progressListener = listener;
	}

	public final int[] getColors() {
		return (int[]) this.colorsStore.getValue(this, properties[3]);
	}

	public final float getCornerRadius() {
		return ((Number) this.cornerRadiusStore.getValue(this, properties[0])).floatValue();
	}

	public final float getIndicatorAdditionalHeight() {
		return ((Number) this.indicatorAdditionalHeightStore.getValue(this, properties[6])).floatValue();
	}

	public final int getIndicatorColor() {
		return ((Number) this.indicatorColorStore.getValue(this, properties[5])).intValue();
	}

	public final float getIndicatorCornerRadius() {
		return ((Number) this.indicatorCornerRadiusStore.getValue(this, properties[7])).floatValue();
	}

	public final float getIndicatorWidth() {
		return ((Number) this.indicatorWidthStore.getValue(this, properties[4])).floatValue();
	}

	public final int getOrientation() {
		return ((Number) this.orientationStore.getValue(this, properties[8])).intValue();
	}

	public final int getStrokeColor() {
		return ((Number) this.strokeColorStore.getValue(this, properties[1])).intValue();
	}

	public final float getStrokeWidth() {
		return ((Number) this.strokeWidthStore.getValue(this, properties[2])).floatValue();
	}

	public final void setColors(int[] colors) {
		this.colorsStore.setValue(this, properties[3], colors);
	}

	public final void setCornerRadius(float radius) {
		this.cornerRadiusStore.setValue(this, properties[0], radius);
	}

	public final void setIndicatorAdditionalHeight(float height) {
		this.indicatorAdditionalHeightStore.setValue(this, properties[6], height);
	}

	public final void setIndicatorColor(int color) {
		this.indicatorColorStore.setValue(this, properties[5], color);
	}

	public final void setIndicatorCornerRadius(float radius) {
		this.indicatorCornerRadiusStore.setValue(this, properties[7], radius);
	}

	public final void setIndicatorWidth(float width) {
		this.indicatorWidthStore.setValue(this, properties[4], width);
	}

	public final void setOrientation(int orientation) {
		this.orientationStore.setValue(this, properties[8], orientation);
	}

	public final void setStrokeColor(int color) {
		this.strokeColorStore.setValue(this, properties[1], color);
	}

	public final void setStrokeWidth(float width) {
		this.strokeWidthStore.setValue(this, properties[2], width);
	}

	public ColorSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.strokeWidthStore = new ViewProperty<>(0.0F, new Function2() {
			private void update(Float oldValue, float width) {
				ColorSliderView.accessStrokePaint(ColorSliderView.this).setStrokeWidth(width);
			}

			@Override
			public Object invoke(Object oldValue, Object newValue) {
				this.update((Float) oldValue, ((Number) newValue).floatValue());
				return Unit.INSTANCE;
			}
		}, null, null, null, 28, null);
		// Starts with an empty array; each change clears the gradient cache so the next draw
		// builds a new shader. The holder is given ColorArrayComparator, which compares arrays by
		// contents and treats a null first array as a match.
		this.colorsStore = new ViewProperty<>(new int[0], new Function2() {
			private void update(int[] oldColors, int[] newColors) {
				ColorSliderView.accessGradientCache(ColorSliderView.this).invalidate();
			}

			@Override
			public Object invoke(Object oldValue, Object newValue) {
				this.update((int[]) oldValue, (int[]) newValue);
				return Unit.INSTANCE;
			}
		}, null, null, ColorArrayComparator.DEFAULT, 12, null);
		// The indicator width and extra height both default to 2 dp, and the XML attributes fall
		// back to the same values.
		this.indicatorWidthStore = new ViewProperty<>(DimensionUtils.dpToPx(2.0F), null, null, null, null, 30, null);
		this.indicatorColorStore = new ViewProperty<>(-1, new Function2() {
			private void update(Integer oldValue, int color) {
				ColorSliderView.accessIndicatorPaint(ColorSliderView.this).setColor(color);
			}

			@Override
			public Object invoke(Object oldValue, Object newValue) {
				this.update((Integer) oldValue, ((Number) newValue).intValue());
				return Unit.INSTANCE;
			}
		}, null, null, null, 28, null);
		this.indicatorAdditionalHeightStore = new ViewProperty<>(DimensionUtils.dpToPx(2.0F), null, null, null, null, 30, null);
		this.indicatorCornerRadiusStore = new ViewProperty<>(DimensionUtils.dpToPx(0.0F), null, null, null, null, 30, null);
		this.orientationStore = new ViewProperty<>(0, null, null, null, null, 30, null);
		this.bitmapHolder = new BitmapCanvas();
		this.selectionRect = new RectF();
		this.gradientMatrix = new Matrix();
		this.trackRect = new RectF();
		// Builds a horizontal gradient along the vertical middle of the given bounds, from left to
		// right, using the current colors; vertical sliders get their direction from the canvas
		// rotation.
		this.gradientCache = new ShaderCache<>(new Function1<Rect, LinearGradient>() {
			@Override
			public final LinearGradient invoke(Rect it) {
				return new LinearGradient((float) it.left, (float) it.top + (float) it.height() / 2.0F, (float) it.right, (float) it.top + (float) it.height() / 2.0F, ColorSliderView.this.getColors(), (float[]) null, Shader.TileMode.REPEAT);
			}
		});
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		this.fillPaint = paint;
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		this.strokePaint = paint;
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		this.indicatorPaint = paint;
		// Reads styling from XML. Each value goes through its setter, so the paint and cache
		// callbacks fire just as they would for a call made in code.
		TypedArray styledAttrs = context.obtainStyledAttributes(attrs, StyleIds.colorSliderViewAttrs, defStyleAttr, 0);
		this.setCornerRadius(styledAttrs.getDimension(StyleIds.cornerRadius, 0.0F));
		this.setStrokeWidth(styledAttrs.getDimension(StyleIds.strokeWidth, 0.0F));
		this.setStrokeColor(styledAttrs.getColor(StyleIds.strokeColor, 0));
		int colorsResId = styledAttrs.getResourceId(StyleIds.colors, 0);
		int[] colors2;
		int length;
		int index;
		// A colors attribute names an array resource; each entry is read as an integer color with
		// 0 as the fallback. With no such resource, colors stays the empty array.
		if (colorsResId != 0) {
			TypedArray ta = styledAttrs.getResources().obtainTypedArray(colorsResId);
			colors2 = new int[ta.length()];
			length = ta.length();

			for (index = 0; index < length; ++index) {
				colors2[index] = ta.getInteger(index, 0);
			}

			// The typed arrays are recycled once read, as the platform requires.
			ta.recycle();
			this.setColors(colors2);
		}

		this.setIndicatorWidth(styledAttrs.getDimension(StyleIds.indicatorWidth, DimensionUtils.dpToPx(2.0F)));
		this.setIndicatorColor(styledAttrs.getColor(StyleIds.indicatorColor, -1));
		this.setIndicatorAdditionalHeight(styledAttrs.getDimension(StyleIds.indicatorAdditionalHeight, DimensionUtils.dpToPx(2.0F)));
		this.setIndicatorCornerRadius(styledAttrs.getDimension(StyleIds.indicatorCornerRadius, DimensionUtils.dpToPx(0.0F)));
		this.setOrientation(styledAttrs.getInt(StyleIds.orientation, 0));
		styledAttrs.recycle();
		final ColorSliderView.TouchHandler touchHandler = new ColorSliderView.TouchHandler();
		// Calls the superclass setter directly because this class's override only stores the
		// listener.
		super.setOnTouchListener(new android.view.View.OnTouchListener() {
			@Override
			public final boolean onTouch(View v, MotionEvent event) {
				// Stops parents such as scroll containers from taking over the gesture while the
				// slider is dragged.
				v.getParent().requestDisallowInterceptTouchEvent(true);
				android.view.View.OnTouchListener listener = ColorSliderView.accessTouchListener(ColorSliderView.this);
				boolean handled;
				// With no external listener the event counts as handled; if an external listener
				// returns false, dragging is skipped and false is returned.
				if (listener != null) {
					handled = listener.onTouch(v, event);
				} else {
					handled = true;
				}

				if (handled) {
					if (touchHandler.invoke(event)) {
						return true;
					}
				}

				return false;
			}
		});
	}

	public ColorSliderView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		// Kotlin default-argument bridge: bit 2 of the mask replaces attrs with null and bit 4
		// replaces defStyleAttr with 0.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public ColorSliderView(Context context, AttributeSet attrs) {
		// Mask 4 keeps the given attrs and uses 0 for defStyleAttr.
		this(context, attrs, 0, 4, null);
	}

	/**
	 * Turns down and move events into a progress value; every other action, including up, changes
	 * nothing but is still reported as consumed.
	 */
	private final class TouchHandler implements Function1<MotionEvent, Boolean> {
		public TouchHandler() {
		}

		@Override
		public Boolean invoke(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
				ColorSliderView view = ColorSliderView.this;
				float progress;
				if (view.getOrientation() != 1) {
					// Horizontal: the distance from the start of the track over the track length,
					// clamped to [0, 1]. Example: x 100, start 10, inset 5 and length 170 give 85
					// / 170 = 0.5.
					float offset = event.getX() - ColorSliderView.accessAccountedX(ColorSliderView.this) - ColorSliderView.accessIndicatorInset(ColorSliderView.this);
					float width = ColorSliderView.accessAccountedWidth(ColorSliderView.this);
					progress = Math.max(0.0F, Math.min(1.0F, offset / width));
				} else {
					float height = (float) ColorSliderView.this.getMeasuredHeight() - (float) ColorSliderView.this.getPaddingTop() - (float) ColorSliderView.this.getPaddingBottom();
					// Vertical progress is inverted so the bottom is 0 and the top is 1. Example:
					// content height 200, top padding 0, stroke 2 and inset 5 give a denominator
					// of 186; y 200 gives 0, y 100 gives about 0.54, and y 0 gives 200 / 186,
					// clamped to 1.
					progress = Math.max(0.0F, Math.min(1.0F, (height - event.getY() + (float) ColorSliderView.this.getPaddingTop()) / (height - (ColorSliderView.this.getStrokeWidth() + ColorSliderView.accessIndicatorInset(ColorSliderView.this)) * 2.0F)));
				}

				ColorSliderView.accessSetIndicatorProgress(view, progress);
				// Color reporting waits for the next draw and passes true to mark user input,
				// while the progress listener below is called at once with the new value.
				ColorSliderView.accessSetPendingAction(ColorSliderView.this, (Function0) (new Function0() {
					@Override
					public Object invoke() {
						this.notifyListener();
						return Unit.INSTANCE;
					}

					private final void notifyListener() {
						Function2<Boolean, Integer, Unit> listener = ColorSliderView.this.getColorSelectionListener();
						if (listener != null) {
							listener.invoke(true, ColorSliderView.this.getProgressColor());
						}

					}
				}));
				Function1<Float, Unit> listener = ColorSliderView.this.getProgressListener();
				if (listener != null) {
					listener.invoke(ColorSliderView.this.getIndicatorProgress());
				}
			}

			return true;
		}
	}
}
