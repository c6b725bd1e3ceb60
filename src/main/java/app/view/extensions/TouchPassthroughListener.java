/*
 * Shared stateless touch listener that stops the parent from intercepting, hands the event to the
 * view's own handler and reports it as consumed.
 */
package app.view.extensions;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class TouchPassthroughListener implements View.OnTouchListener {
    public static final TouchPassthroughListener INSTANCE = new TouchPassthroughListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkExpressionValueIsNotNull(view, "v");
        // This is set on every event, so a scrolling parent cannot take over the gesture.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        view.onTouchEvent(motionEvent);
        return true;
    }
}
