/*
 * Turns raw touch events into editor gestures. One-finger drags become Move events and pinches
 * become Resize events, both scaled to fractions of the view size, and ActionDown and ActionUp
 * mark the start and end of each gesture. Callers pass every MotionEvent to onTouchEvent, which
 * forwards it to a ScaleGestureDetector and a GestureDetectorCompat that call back into this
 * object. The isScaling flag, set by the scale callbacks, suppresses Move events while a pinch is
 * in progress. One Move and one Resize object are reused and mutated for every event, so a
 * listener that keeps one must copy its values.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.core.view.GestureDetectorCompat;

import app.text.Functions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GestureHandler implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Receives every gesture event. It can be swapped at any time through setGestureEventListener.
     */
    private Function1<? super GestureEvent, Unit> gestureEventListener;
    private final GestureDetectorCompat gestureDetector;
    /**
     * True between onScaleBegin and onScaleEnd. onScroll reads it to drop moves during a pinch.
     */
    private boolean isScaling;
    private GestureEvent.Move moveEvent;
    private final ScaleGestureDetector scaleDetector;
    private GestureEvent.Resize resizeEvent;
    private Function1<? super MotionEvent, Boolean> tapUpListener;
    /**
     * Both sizes are divisors for the relative deltas. A size of 0 makes the float division give
     * Infinity or NaN rather than throw.
     */
    private final int viewHeight;
    private final int viewWidth;

    /**
     * Constructor used for Kotlin default arguments. Bit 8 of mask replaces the gesture listener
     * with GestureEventNoOp.INSTANCE, and bit 16 replaces the tap-up listener with
     * Functions.falsePredicate().
     */
    public GestureHandler(Context context, int viewWidth, int viewHeight, Function1 gestureEventListener, Function1 tapUpListener, int mask, DefaultConstructorMarker marker) {
        this(context, viewWidth, viewHeight, (mask & 8) != 0 ? GestureEventNoOp.INSTANCE : gestureEventListener, (mask & 16) != 0 ? Functions.falsePredicate() : tapUpListener);
    }

    public GestureHandler(Context context, int viewWidth, int viewHeight, Function1<? super GestureEvent, Unit> gestureEventListener, Function1<? super MotionEvent, Boolean> tapUpListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gestureEventListener, "gestureEventListener");
        Intrinsics.checkNotNullParameter(tapUpListener, "tapUpListener");
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.gestureEventListener = gestureEventListener;
        this.tapUpListener = tapUpListener;
        this.gestureDetector = new GestureDetectorCompat(context, this);
        this.scaleDetector = new ScaleGestureDetector(context, this);
        this.moveEvent = new GestureEvent.Move(0.0f, 0.0f);
        this.resizeEvent = new GestureEvent.Resize(0.0f, 0.0f);
    }

    /**
     * Because the constructor is private and reached only through the marker constructor, the only
     * subclasses are the four nested event types.
     */
    public static abstract class GestureEvent {
        private GestureEvent() {
        }

        public GestureEvent(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Resize extends GestureEvent {
            private float relativeDeltaX;
            private float relativeDeltaY;

            /**
             * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
             * matches a hashCode built from floatToIntBits. The fields are mutable, so equality
             * and hash change whenever the handler updates its shared instance.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof Resize)) {
                        return false;
                    }
                    Resize resize = (Resize) obj;
                    if (Float.compare(this.relativeDeltaX, resize.relativeDeltaX) != 0 || Float.compare(this.relativeDeltaY, resize.relativeDeltaY) != 0) {
                        return false;
                    }
                }
                return true;
            }

            public int hashCode() {
                return (Float.floatToIntBits(this.relativeDeltaX) * 31) + Float.floatToIntBits(this.relativeDeltaY);
            }

            public String toString() {
                return "Resize(relativeDeltaX=" + this.relativeDeltaX + ", relativeDeltaY=" + this.relativeDeltaY + ")";
            }

            public final float getRelativeDeltaX() {
                return this.relativeDeltaX;
            }

            public final float getRelativeDeltaY() {
                return this.relativeDeltaY;
            }

            public final void setRelativeDeltaX(float relativeDeltaX) {
                this.relativeDeltaX = relativeDeltaX;
            }

            public final void setRelativeDeltaY(float relativeDeltaY) {
                this.relativeDeltaY = relativeDeltaY;
            }

            public Resize(float relativeDeltaX, float relativeDeltaY) {
                super(null);
                this.relativeDeltaX = relativeDeltaX;
                this.relativeDeltaY = relativeDeltaY;
            }
        }

        public static final class Move extends GestureEvent {
            private float relativeDeltaX;
            private float relativeDeltaY;

            /**
             * The same comparison rules as Resize.equals apply here, including the effect of
             * mutation.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof Move)) {
                        return false;
                    }
                    Move move = (Move) obj;
                    if (Float.compare(this.relativeDeltaX, move.relativeDeltaX) != 0 || Float.compare(this.relativeDeltaY, move.relativeDeltaY) != 0) {
                        return false;
                    }
                }
                return true;
            }

            public int hashCode() {
                return (Float.floatToIntBits(this.relativeDeltaX) * 31) + Float.floatToIntBits(this.relativeDeltaY);
            }

            public String toString() {
                return "Move(relativeDeltaX=" + this.relativeDeltaX + ", relativeDeltaY=" + this.relativeDeltaY + ")";
            }

            public final float getRelativeDeltaX() {
                return this.relativeDeltaX;
            }

            public final float getRelativeDeltaY() {
                return this.relativeDeltaY;
            }

            public final void setRelativeDeltaX(float relativeDeltaX) {
                this.relativeDeltaX = relativeDeltaX;
            }

            public final void setRelativeDeltaY(float relativeDeltaY) {
                this.relativeDeltaY = relativeDeltaY;
            }

            public Move(float relativeDeltaX, float relativeDeltaY) {
                super(null);
                this.relativeDeltaX = relativeDeltaX;
                this.relativeDeltaY = relativeDeltaY;
            }
        }

        public static final class ActionUp extends GestureEvent {
            /**
             * Stateless singleton, so listeners can compare an event against INSTANCE with ==.
             */
            public static final ActionUp INSTANCE = new ActionUp();

            private ActionUp() {
                super(null);
            }
        }

        public static final class ActionDown extends GestureEvent {
            public static final ActionDown INSTANCE = new ActionDown();

            private ActionDown() {
                super(null);
            }
        }
    }

    /**
     * GestureObservables.asObservable calls this to route events into a stream. Any earlier
     * listener is dropped.
     */
    public final void setGestureEventListener(Function1<? super GestureEvent, Unit> gestureEventListener) {
        Intrinsics.checkNotNullParameter(gestureEventListener, "<set-?>");
        this.gestureEventListener = gestureEventListener;
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        // ACTION_DOWN is reported before the detectors run, so listeners see the
        // down before any move or resize.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.gestureEventListener.invoke(GestureEvent.ActionDown.INSTANCE);
        }
        // Running the scale detector first lets onScaleBegin set isScaling before the gesture
        // detector handles the same event and calls onScroll.
        this.scaleDetector.onTouchEvent(motionEvent);
        this.gestureDetector.onTouchEvent(motionEvent);
        // ACTION_UP and ACTION_CANCEL both end the gesture after the
        // detectors have finished with the event.
        if ((motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) || (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
            this.gestureEventListener.invoke(GestureEvent.ActionUp.INSTANCE);
        }
    }

    /**
     * The detector results only become the return value of gestureDetector.onTouchEvent, which
     * onTouchEvent ignores.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * The tap-up listener decides the result. With the marker constructor's default, that listener
     * is Functions.falsePredicate().
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return this.tapUpListener.invoke(e).booleanValue();
    }

    /**
     * distanceX and distanceY are the previous position minus the current one, so negating them
     * gives the finger's direction. Example: in a view 1000 px wide, a finger moving 50 px right
     * gives distanceX -50 and relativeDeltaX 0.05. Each call reports only the step since the last
     * scroll callback.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!this.isScaling) {
            this.moveEvent.setRelativeDeltaX((-distanceX) / this.viewWidth);
            this.moveEvent.setRelativeDeltaY((-distanceY) / this.viewHeight);
            this.gestureEventListener.invoke(this.moveEvent);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // Spans come from consecutive events, so each Resize holds the change since the previous
        // scale event, not since the pinch began. Example: span X growing from 200 to 260 in a
        // view 1000 px wide gives relativeDeltaX 0.06. A shrinking span gives a negative value.
        this.resizeEvent.setRelativeDeltaX((detector.getCurrentSpanX() - detector.getPreviousSpanX()) / this.viewWidth);
        this.resizeEvent.setRelativeDeltaY((detector.getCurrentSpanY() - detector.getPreviousSpanY()) / this.viewHeight);
        this.gestureEventListener.invoke(this.resizeEvent);
        return true;
    }

    /**
     * Returning true accepts the pinch, so onScale and onScaleEnd follow.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        this.isScaling = true;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        this.isScaling = false;
    }
}
