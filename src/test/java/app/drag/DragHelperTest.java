/*
 * Drives DragHelper with synthetic touch events on a 100 by 50 view laid out at the origin, then
 * checks where the view has been laid out. Events are pushed through a PublishSubject, so each
 * onNext is delivered synchronously and the view has already moved by the time drag returns.
 */
package app.drag;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import io.reactivex.subjects.PublishSubject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project preview is dragged into place by touch, kept inside the given bounds. */
@RunWith(RobolectricTestRunner.class)
public class DragHelperTest {

    private static View laidOutView() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 50);
        return view;
    }

    private static void drag(DragHelper helper, View view, float toX, float toY) {
        PublishSubject<MotionEvent> events = PublishSubject.create();
        helper.observeMotionEvents(view, events);
        // The grab point is (10,10) inside the view, so a move to (toX,toY) should put the view's
        // top-left corner at (toX-10, toY-10).
        events.onNext(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        events.onNext(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        events.onNext(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void viewFollowsTheTouchKeepingItsGrabPoint() {
        View view = laidOutView();

        drag(new DragHelper(), view, 60f, 40f);

        // A grab at (10,10) moved to (60,40) shifts the view by (50,30), giving left 50 and top
        // 30, and right 50+100=150 because the width is kept.
        assertEquals(50, view.getLeft());
        assertEquals(30, view.getTop());
        assertEquals(150, view.getRight());
    }

    @Test
    public void viewIsClampedToTheBounds() {
        View view = laidOutView();

        drag(new DragHelper(new Rect(0, 0, 120, 80), DragMethod.LAYOUT), view, 300f, 300f);

        // Unclamped, the move would put the left and top edges at 290; the 120 by 80 bounds allow
        // at most left 120-100=20 and top 80-50=30.
        assertEquals(20, view.getLeft());
        assertEquals(30, view.getTop());
    }
}
