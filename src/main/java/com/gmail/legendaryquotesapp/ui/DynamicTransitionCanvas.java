/*
 * Draws registered views onto this view's own canvas while they move and resize toward target
 * views, leaving the real views invisible. A caller registers a pair with addTransition, hands it
 * over with takeControl, feeds progress through updateTransitions and releases it with
 * removeTransition. updateTransitionData and onDraw act only on entries whose active flag
 * takeControl has set. Each TransitionViewData records the origin screen position and size, the
 * deltas to the target view and a TransitionInterpolation of per-axis factors. onDraw lays each
 * view out at origin plus delta times factor and draws it at that screen spot, while a pre-draw
 * listener on each controlled view refreshes positions before every frame.
 */
package com.gmail.legendaryquotesapp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import app.cache.LoadingCache;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Something which can support a dynamic transition between two views
 */
public final class DynamicTransitionCanvas extends View {



    /**
     * Defines the transition interpolation of a view.
     */
    public static final class TransitionInterpolation {

        /**
         * interpolation factor of the x translation towards the target view
         */
        private final float x;

        /**
         * interpolation factor of the y translation towards the target view
         */
        private final float y;

        /**
         * interpolation factor of the width change towards the target view
         */
        private final float width;

        /**
         * interpolation factor of the height change towards the target view
         */
        private final float height;

        /**
         * Factors act as fractions of each delta, 0 at the origin and 1 at the target, because
         * layoutTransitionView and computeTranslationX/Y multiply the deltas by them; no range
         * check is made, so values outside 0..1 place the view beyond either end.
         */
        public TransitionInterpolation(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public final float getHeight() {
            return height;
        }

        public final float getWidth() {
            return width;
        }

        public final float getX() {
            return x;
        }

        public final float getY() {
            return y;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TransitionInterpolation)) return false;
            TransitionInterpolation that = (TransitionInterpolation) o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // the floatToIntBits values hashCode uses, so equal objects always hash alike.
            return Float.compare(x, that.x) == 0 &&
                    Float.compare(y, that.y) == 0 &&
                    Float.compare(width, that.width) == 0 &&
                    Float.compare(height, that.height) == 0;
        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(x);
            result = 31 * result + Float.floatToIntBits(y);
            result = 31 * result + Float.floatToIntBits(width);
            result = 31 * result + Float.floatToIntBits(height);
            return result;
        }

        @Override
        public String toString() {
            return "TransitionInterpolation(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
        }

        /**
         * The same interpolation for all transitions
         */
        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * @param interpolation value used for each interpolation component
             * @return an interpolation where each component is identical
             */
            public final TransitionInterpolation uniform(float interpolation) {
                // uniform(0.5F) yields x, y, width and height all 0.5, so the view moves and
                // resizes in step; uniform(0) is the starting value used by addTransition and by
                // the defaulting constructor.
                return new TransitionInterpolation(interpolation, interpolation, interpolation, interpolation);
            }
        }

        /**
         * Single shared instance, reached as TransitionInterpolation.companion.uniform(...).
         */
        public static final TransitionInterpolation.Companion companion = new TransitionInterpolation.Companion(null);
    }

    /**
     * contains the view specific state required to dynamically transition the view.
     */
    private static final class TransitionViewData {

        /**
         * Visibility captured at addTransition and restored by removeTransition, since takeControl
         * switches the view to INVISIBLE.
         */
        private int originalVisibility;
        /**
         * Set only by takeControl; while false, updateTransitionData logs and returns and onDraw
         * skips the entry.
         */
        private boolean active;
        /**
         * Held weakly because this object is the value in a WeakHashMap keyed by the same view; a
         * strong reference would keep the key reachable and the entry would never clear.
         * getTransitionView returns null once the view is collected.
         */
        private final WeakReference<View> transitionView;
        /**
         * Read for its screen location and measured size each time updateTransitionData runs.
         */
        private final View targetView;
        /**
         * Screen coordinates of the transition view, refreshed by updateTransitionData; onDraw
         * adds the interpolated translation to them.
         */
        private float originX;
        private float originY;
        /**
         * Measured size taken in takeControl; the width and height deltas are measured against it,
         * so it stays fixed while the view is controlled.
         */
        private int originWidth;
        private int originHeight;
        /**
         * Target screen position minus origin screen position, in pixels.
         */
        private int translationDeltaX;
        private int translationDeltaY;
        private TransitionInterpolation interpolation;
        /**
         * Target measured size minus origin size; negative when the target is smaller.
         */
        private int widthDelta;
        private int heightDelta;

        public TransitionViewData(int originalVisibility,
                                  boolean active,
                                  View transitionView,
                                  View targetView,
                                  float originX,
                                  float originY,
                                  int originWidth,
                                  int originHeight,
                                  int translationDeltaX,
                                  int translationDeltaY,
                                  TransitionInterpolation interpolation,
                                  int widthDelta,
                                  int heightDelta) {
            this.originalVisibility = originalVisibility;
            this.active = active;
            this.transitionView = new WeakReference<>(transitionView);
            this.targetView = targetView;
            this.originX = originX;
            this.originY = originY;
            this.originWidth = originWidth;
            this.originHeight = originHeight;
            this.translationDeltaX = translationDeltaX;
            this.translationDeltaY = translationDeltaY;
            this.interpolation = interpolation;
            this.widthDelta = widthDelta;
            this.heightDelta = heightDelta;
        }

        /**
         * Replaces every parameter flagged in defaultsMask with its default value.
         */
        public TransitionViewData(int originalVisibility,
                                  boolean active,
                                  View transitionView,
                                  View targetView,
                                  float originX,
                                  float originY,
                                  int originWidth,
                                  int originHeight,
                                  int translationDeltaX,
                                  int translationDeltaY,
                                  TransitionInterpolation interpolation,
                                  int widthDelta,
                                  int heightDelta,
                                  int defaultsMask,
                                  DefaultConstructorMarker marker) {
            // Each mask bit selects one parameter in declaration order (0x2 active, 0x10 originX
            // up to 0x1000 heightDelta); a set bit substitutes false, zero or uniform(0). Bits
            // 0x1, 0x4 and 0x8 are not checked, so originalVisibility and both views are always
            // taken as given.
            this(originalVisibility,
                    (defaultsMask & 2) != 0 ? false : active,
                    transitionView,
                    targetView,
                    (defaultsMask & 0x10) != 0 ? 0.0F : originX,
                    (defaultsMask & 0x20) != 0 ? 0.0F : originY,
                    (defaultsMask & 0x40) != 0 ? 0 : originWidth,
                    (defaultsMask & 0x80) != 0 ? 0 : originHeight,
                    (defaultsMask & 0x100) != 0 ? 0 : translationDeltaX,
                    (defaultsMask & 0x200) != 0 ? 0 : translationDeltaY,
                    (defaultsMask & 0x400) != 0 ? TransitionInterpolation.companion.uniform(0.0F) : interpolation,
                    (defaultsMask & 0x800) != 0 ? 0 : widthDelta,
                    (defaultsMask & 0x1000) != 0 ? 0 : heightDelta);
        }

        public final boolean isActive() {
            return this.active;
        }

        public final int getHeightDelta() {
            return this.heightDelta;
        }

        public final TransitionInterpolation getInterpolation() {
            return this.interpolation;
        }

        public final int getOriginHeight() {
            return this.originHeight;
        }

        public final int getOriginWidth() {
            return this.originWidth;
        }

        public final float getOriginX() {
            return this.originX;
        }

        public final float getOriginY() {
            return this.originY;
        }

        public final int getOriginalVisibility() {
            return this.originalVisibility;
        }

        public final View getTargetView() {
            return this.targetView;
        }

        /**
         * Returns null once the view has been garbage collected.
         */
        public final View getTransitionView() {
            return this.transitionView.get();
        }

        public final int getTranslationDeltaX() {
            return this.translationDeltaX;
        }

        public final int getTranslationDeltaY() {
            return this.translationDeltaY;
        }

        public final int getWidthDelta() {
            return this.widthDelta;
        }

        public final void setActive(boolean active) {
            this.active = active;
        }

        public final void setHeightDelta(int heightDelta) {
            this.heightDelta = heightDelta;
        }

        public final void setInterpolation(TransitionInterpolation interpolation) {
            // Rejects null so the layout and translation math can dereference getInterpolation
            // without a check.
            Intrinsics.checkNotNullParameter(interpolation, "<set-?>");
            this.interpolation = interpolation;
        }

        public final void setOriginHeight(int originHeight) {
            this.originHeight = originHeight;
        }

        public final void setOriginWidth(int originWidth) {
            this.originWidth = originWidth;
        }

        public final void setOriginX(float originX) {
            this.originX = originX;
        }

        public final void setOriginY(float originY) {
            this.originY = originY;
        }

        public final void setTranslationDeltaX(int translationDeltaX) {
            this.translationDeltaX = translationDeltaX;
        }

        public final void setTranslationDeltaY(int translationDeltaY) {
            this.translationDeltaY = translationDeltaY;
        }

        public final void setWidthDelta(int widthDelta) {
            this.widthDelta = widthDelta;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TransitionViewData)) return false;
            TransitionViewData that = (TransitionViewData) o;
            // The transition view is compared through the weak reference, so two entries whose
            // views were both collected match on that field.
            return originalVisibility == that.originalVisibility &&
                    active == that.active &&
                    Intrinsics.areEqual(getTransitionView(), that.getTransitionView()) &&
                    Intrinsics.areEqual(targetView, that.targetView) &&
                    Float.compare(originX, that.originX) == 0 &&
                    Float.compare(originY, that.originY) == 0 &&
                    originWidth == that.originWidth &&
                    originHeight == that.originHeight &&
                    translationDeltaX == that.translationDeltaX &&
                    translationDeltaY == that.translationDeltaY &&
                    Intrinsics.areEqual(interpolation, that.interpolation) &&
                    widthDelta == that.widthDelta &&
                    heightDelta == that.heightDelta;
        }

        @Override
        public int hashCode() {
            // Folds each field with multiplier 31 in the same order equals checks them; a
            // collected transition view contributes 0.
            int result = originalVisibility;
            result = 31 * result + (active ? 1 : 0);
            result = 31 * result + (getTransitionView() != null ? getTransitionView().hashCode() : 0);
            result = 31 * result + (targetView != null ? targetView.hashCode() : 0);
            result = 31 * result + Float.floatToIntBits(originX);
            result = 31 * result + Float.floatToIntBits(originY);
            result = 31 * result + originWidth;
            result = 31 * result + originHeight;
            result = 31 * result + translationDeltaX;
            result = 31 * result + translationDeltaY;
            result = 31 * result + (interpolation != null ? interpolation.hashCode() : 0);
            result = 31 * result + widthDelta;
            result = 31 * result + heightDelta;
            return result;
        }

        @Override
        public String toString() {
            return "TransitionViewData(originalVisibility=" +
                    originalVisibility + ", active=" +
                    active + ", transitionView=" +
                    getTransitionView() + ", targetView=" +
                    targetView + ", originX=" +
                    originX + ", originY=" +
                    originY + ", originWidth=" +
                    originWidth + ", originHeight=" +
                    originHeight + ", translationDeltaX=" +
                    translationDeltaX + ", translationDeltaY=" +
                    translationDeltaY + ", interpolation=" +
                    interpolation + ", widthDelta=" +
                    widthDelta + ", heightDelta=" +
                    heightDelta + ")";
        }
    }

    /**
     * Scratch buffer for getLocationOnScreen, shared by updateTransitionData and onDraw; each use
     * copies both coordinates into locals before the next call overwrites them.
     */
    private final int[] location = new int[2];
    /**
     * Keyed weakly by transition view, so an entry disappears once its view is collected even
     * without removeTransition.
     */
    private final WeakHashMap<View, TransitionViewData> transitionDataByView = new WeakHashMap<>();
    /**
     * Listeners installed by takeControl, kept so removeTransition can unregister them from the
     * view's ViewTreeObserver.
     */
    private final WeakHashMap<View, ViewTreeObserver.OnPreDrawListener> preDrawListenerByView = new WeakHashMap<>();

    /**
     * Falls back to a null attribute set and a zero style attribute for the parameters flagged in defaultsMask.
     */
    public DynamicTransitionCanvas(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
                                   DefaultConstructorMarker marker) {
        // Bit 0x2 replaces attrs with null and bit 0x4 replaces defStyleAttr with 0; other bits
        // are ignored.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DynamicTransitionCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public DynamicTransitionCanvas(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr, making this the three-argument constructor with style
        // attribute 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Forwards to the private updateTransitionData; the pre-draw listener in takeControl calls it
     * with a null interpolation to refresh positions while keeping the current factors.
     */
    public static final void updateTransitionView(DynamicTransitionCanvas canvas, View view,
                                                  TransitionInterpolation interpolation) {
        canvas.updateTransitionData(view, interpolation);
    }

    /**
     * Size is origin plus delta times factor, truncated to int, then forced with EXACTLY measure
     * specs while layout keeps the current left and top. Example: origin width 100, target 200 and
     * width factor 0.5 give 100 + 100 * 0.5 = 150.
     */
    private final void layoutTransitionView(TransitionViewData transitionViewData) {
        int widthInterpolation = (int) (transitionViewData.getOriginWidth() + transitionViewData.getWidthDelta() * transitionViewData.getInterpolation().getWidth());
        int heightInterpolation = (int) (transitionViewData.getOriginHeight() + transitionViewData.getHeightDelta() * transitionViewData.getInterpolation().getHeight());
        // measure runs before layout, the order Android views expect, so the measured size matches
        // the interpolated bounds when the view is positioned.
        transitionViewData.getTransitionView().measure(MeasureSpec.makeMeasureSpec(widthInterpolation, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightInterpolation, MeasureSpec.EXACTLY));
        transitionViewData.getTransitionView().layout(transitionViewData.getTransitionView().getLeft(),
                transitionViewData.getTransitionView().getTop(),
                transitionViewData.getTransitionView().getLeft() + widthInterpolation,
                transitionViewData.getTransitionView().getTop() + heightInterpolation);
    }

    /**
     * Gives the part of the pixel delta covered so far, relative to originX; example: delta 200
     * and x factor 0.25 give 50.
     */
    private final float computeTranslationX(TransitionViewData transitionViewData) {
        return transitionViewData.getTranslationDeltaX() * (transitionViewData.getInterpolation().getX());
    }

    private final float computeTranslationY(TransitionViewData transitionViewData) {
        return transitionViewData.getTranslationDeltaY() * (transitionViewData.getInterpolation().getY());
    }

    /**
     * Recomputes origin and deltas from current screen positions, so a moving transition or target
     * view is followed. Acts only on registered, active entries and logs a warning otherwise; a
     * null interpolation leaves the stored factors unchanged.
     */
    private final void updateTransitionData(View requestorView, TransitionInterpolation interpolation) {
        TransitionViewData transitionViewData = (TransitionViewData) this.transitionDataByView.get(requestorView);
        if (transitionViewData == null) {
            timber.log.Timber.w("view is either gc or not added with addTransition. view=" + requestorView);
        } else if (!transitionViewData.isActive()) {
            timber.log.Timber.w("view control is has not been granted yet. view=" + requestorView);
        } else {
            if (interpolation != null) {
                transitionViewData.setInterpolation(interpolation);
            }

            // The shared location buffer is used twice here; origin coordinates are copied to
            // locals before the target lookup overwrites it.
            transitionViewData.getTransitionView().getLocationOnScreen(this.location);
            int originX = this.location[0];
            int originY = this.location[1];
            transitionViewData.setOriginX(originX);
            transitionViewData.setOriginY(originY);
            transitionViewData.getTargetView().getLocationOnScreen(this.location);
            int targetX = this.location[0];
            int targetY = this.location[1];
            transitionViewData.setTranslationDeltaX(targetX - originX);
            transitionViewData.setTranslationDeltaY(targetY - originY);
            // Uses measured sizes against the originWidth/Height that takeControl fixed; the
            // active check above guarantees those are already set.
            int targetWidth = transitionViewData.getTargetView().getMeasuredWidth();
            int targetHeight = transitionViewData.getTargetView().getMeasuredHeight();
            transitionViewData.setWidthDelta(targetWidth - transitionViewData.getOriginWidth());
            transitionViewData.setHeightDelta(targetHeight - transitionViewData.getOriginHeight());
        }
    }

    /**
     * adds a view to the list of transition views. If the view is later garbage collected
     * its data will be automatically removed
     *
     * @param transitionView the view to be transitioned
     * @param targetView     the view representing the target transition that transitionView will eventually be transformed into
     */
    public final void addTransition(View transitionView, View targetView) {
        Intrinsics.checkNotNullParameter(transitionView, "transitionView");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        // Mask 8178 is 0x1FF2, so active, the origin, delta and size fields and interpolation take
        // their defaults (false, zeros, uniform(0)), the same values passed here. Registering a
        // view again replaces its entry, resetting active to false.
        this.transitionDataByView.put(transitionView, new TransitionViewData(transitionView.getVisibility(), false, transitionView, targetView, 0.0F, 0.0F, 0, 0, 0, 0, DynamicTransitionCanvas.TransitionInterpolation.companion.uniform(0.0F), 0, 0, 8178, (DefaultConstructorMarker) null));
    }

    /**
     * updates the interpolation of the transition views. Updating the transition views will
     * result in the view being invalidated.
     *
     * @param viewsToInterpolation a vararg pair list of the view to interpolation mapping to be updated.
     */
    public final void updateTransitions(Pair<? extends View, DynamicTransitionCanvas.TransitionInterpolation>... viewsToInterpolation) {
        Intrinsics.checkNotNullParameter(viewsToInterpolation, "viewsToInterpolation");
        Pair[] pairs = viewsToInterpolation;
        int count = viewsToInterpolation.length;

        // Pairs are applied in order, so a later pair for the same view overrides earlier factors;
        // unregistered or inactive views are only logged.
        for (int index = 0; index < count; ++index) {
            Pair pair = pairs[index];
            this.updateTransitionData((View) pair.getFirst(),
                    (DynamicTransitionCanvas.TransitionInterpolation) pair.getSecond());
        }

        // One invalidate after the loop gives a single redraw for all updates, and still runs when
        // no pairs are given.
        this.invalidate();
    }

    /**
     * Removes a programmatically transitioned view. If the view is removed the view
     * visibility is set according to the original visibility before {@link #addTransition} was called for view.
     *
     * @param transitionView the transition view to remove. Ignored if not managed as part of the transition.
     * @param layoutOnRemove creates a call to layout the finalized transition view at its current target value.
     */
    public final void removeTransition(View transitionView, boolean layoutOnRemove) {
        Intrinsics.checkNotNullParameter(transitionView, "transitionView");
        // The listener is unregistered before the data is dropped so no further pre-draw refresh
        // runs for this view.
        ViewTreeObserver.OnPreDrawListener predrawListener = this.preDrawListenerByView.get(transitionView);
        if (predrawListener != null) {
            transitionView.getViewTreeObserver().removeOnPreDrawListener(predrawListener);
        }

        this.preDrawListenerByView.remove(transitionView);
        TransitionViewData transitionViewData = (TransitionViewData) this.transitionDataByView.get(transitionView);
        if (transitionViewData != null) {
            // Lays the real view out at the interpolated size and sets its translation properties
            // to the interpolated offsets, using the factors last stored.
            if (layoutOnRemove) {
                this.layoutTransitionView(transitionViewData);
                transitionView.setTranslationX(this.computeTranslationX(transitionViewData));
                transitionView.setTranslationY(this.computeTranslationY(transitionViewData));
            }

            // Restores the visibility saved by addTransition, undoing takeControl's INVISIBLE;
            // views with no entry keep their visibility.
            transitionView.setVisibility(transitionViewData.getOriginalVisibility());
        }

        // After removal the next onDraw no longer finds the entry and stops painting this view.
        this.transitionDataByView.remove(transitionView);
        this.invalidate();
    }

    /**
     * Transitions the view into a canvas draw at its current transition view location and invalidates the canvas
     *
     * @param transitionView the view to grant control
     */
    public final void takeControl(View transitionView) {
        Intrinsics.checkNotNullParameter(transitionView, "transitionView");
        TransitionViewData transitionViewData = (TransitionViewData) this.transitionDataByView.get(transitionView);
        if (transitionViewData == null) {
            timber.log.Timber.w("view is either gc or not added with addTransition. view=" + transitionView);
        } else if (transitionViewData.isActive()) {
            timber.log.Timber.w("view already granted control. view=" + transitionView);
        } else {
            // Set first so updateTransitionData, called from the listener below, no longer returns
            // early for this view.
            transitionViewData.setActive(true);
            transitionViewData.getTransitionView().setVisibility(View.INVISIBLE);
            // Captures the pre-transition size as the base for the width and height deltas.
            transitionViewData.setOriginWidth(transitionView.getMeasuredWidth());
            transitionViewData.setOriginHeight(transitionView.getMeasuredHeight());
            this.invalidate();
            // The listener holds the view weakly because it is stored as a value keyed by that
            // same view; a strong reference would keep the key alive.
            WeakReference transitionViewRef = new WeakReference(transitionView);
            ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public final boolean onPreDraw() {
                    View transitionView = (View) transitionViewRef.get();
                    if (transitionView != null) {
                        Intrinsics.checkNotNullExpressionValue(transitionView, "transitionViewRef.get() \u2026n@OnPreDrawListener false");
                        // Refreshes origin and deltas before each frame with unchanged factors,
                        // then invalidates this canvas so it redraws at the new positions.
                        updateTransitionView(DynamicTransitionCanvas.this, transitionView, (DynamicTransitionCanvas.TransitionInterpolation) null);
                        DynamicTransitionCanvas.this.invalidate();
                        return true;
                    } else {
                        // Once the view is collected the listener returns false, which cancels the
                        // current draw pass.
                        return false;
                    }
                }
            };
            transitionViewData.getTransitionView().getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            this.preDrawListenerByView.put(transitionView, preDrawListener);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Own screen position, subtracted below to turn screen coordinates into this canvas's
        // local coordinates.
        this.getLocationOnScreen(this.location);
        int myX = this.location[0];
        int myY = this.location[1];
        Iterable transitionDataValues = this.transitionDataByView.values();
        Iterator iterator = transitionDataValues.iterator();

        while (true) {
            TransitionViewData candidate;
            // Skips inactive entries; the method returns when the iterator is exhausted.
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                candidate = (TransitionViewData) iterator.next();
            } while (!candidate.isActive());

            TransitionViewData transitionData = candidate;
            // Layout is redone on every draw because the size depends on the current factors.
            this.layoutTransitionView(transitionData);
            // Example: originX 40, translationDeltaX 200, x factor 0.25 and canvas x 20 give a
            // translate of 40 + 50 - 20 = 70 pixels.
            float targetX = transitionData.getOriginX() + this.computeTranslationX(transitionData);
            float targetY = transitionData.getOriginY() + this.computeTranslationY(transitionData);
            // save and restore keep each view's translate from adding to the next one's.
            canvas.save();
            canvas.translate(targetX - (float) myX, targetY - (float) myY);
            transitionData.getTransitionView().draw(canvas);
            canvas.restore();
        }
    }

    private final Paint getDebugPaint() {
        return null;
    }

    private final LoadingCache<View, Integer> getDebugRandomColorByTransition() {
        return null;
    }

}
