/*
 * Follows one touch gesture at a time. ACTION_DOWN records the raw start point and sets the
 * interacting flag; ACTION_UP or ACTION_CANCEL clears it and, for a short, nearly still UP,
 * reports a tap. The flag is held by an InteractingObserver delegate, which forwards only real
 * changes to onInteractionChange. reset() clears the flag from outside a gesture.
 */
package app.ui.swipe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A {@link View.OnTouchListener} that reports through {@code onInteractionChange} whether the user
 * is currently touching the view, and reports taps through {@code onTap}. Touch events are never
 * consumed.
 */
public final class InteractionTouchListener implements View.OnTouchListener {

    // region Properties
    static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(InteractionTouchListener.class),
                    "isInteracting", "isInteracting()Z"))};
    private final Function1<Boolean, Unit> onInteractionChange;
    private final Function2<Float, Float, Unit> onTap;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, read only by isTap.
     */
    private float startX;
    private float startY;
    /**
     * Delegate that stores the flag and notifies on change; written only through setInteracting.
     */
    private final ReadWriteProperty interacting;
    // endregion

    public static final Function1 getOnInteractionChange(InteractionTouchListener listener) {
        // Static accessor through which InteractingObserver reaches the private callback.
        return listener.onInteractionChange;
    }

    // region PublicApi
    public final void reset() {
        // If the flag is already false, the observer sees no change and no callback fires.
        setInteracting(false);
    }
    // endregion

    // region Helpers
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Any other action, such as a move, leaves all state untouched.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = motionEvent.getRawX();
                this.startY = motionEvent.getRawY();
                this.setInteracting(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A cancel also clears the flag, but isTap rejects it because it demands
                // ACTION_UP.
                this.setInteracting(false);
                if (isTap(motionEvent)) {
                    // The tap is reported in view-local coordinates, while the movement test uses
                    // raw screen coordinates.
                    this.onTap.invoke(motionEvent.getX(), motionEvent.getY());
                }
                break;
        }

        return false;
    }

    private boolean isTap(MotionEvent motionEvent) {
        // An UP 120 ms after its down, moved 40 px across and 10 px down, is a tap; one at 200 ms,
        // or moved exactly 100 px on either axis, is not, since the time bound is inclusive and
        // the distance bounds are strict.
        return motionEvent.getAction() == MotionEvent.ACTION_UP &&
                motionEvent.getEventTime() - motionEvent.getDownTime() <= 150L &&
                Math.abs(motionEvent.getRawX() - this.startX) < 100.0F &&
                Math.abs(motionEvent.getRawY() - this.startY) < 100.0F;
    }

    private void setInteracting(boolean value) {
        // The first delegated property reference names the isInteracting property for the
        // delegate.
        interacting.setValue(this, $$delegatedProperties[0], value);
    }

    public InteractionTouchListener(Function1<? super Boolean, Unit> onInteractionChange, Function2<? super Float, ? super Float, Unit> onTap) {
        Intrinsics.checkNotNullParameter(onInteractionChange, "onInteractionChange");
        Intrinsics.checkNotNullParameter(onTap, "onTap");
        this.onInteractionChange = (Function1<Boolean, Unit>) onInteractionChange;
        this.onTap = (Function2<Float, Float, Unit>) onTap;
        Delegates delegates = Delegates.INSTANCE;
        Boolean initial = false;
        // The delegate starts at false, so the first ACTION_DOWN is a change and notifies.
        this.interacting = (ReadWriteProperty) (new InteractingObserver(initial, initial, this));
    }

    // endregion
}
