// Stand-in for the overscroll-decor library (me.everything:overscroll-decor), which no registry here serves.
// It draws no bounce; it only reports the states: a drag past the start edge, then its release.
package me.everything.android.ui.overscroll;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import static me.everything.android.ui.overscroll.IOverScrollState.STATE_BOUNCE_BACK;
import static me.everything.android.ui.overscroll.IOverScrollState.STATE_DRAG_START_SIDE;
import static me.everything.android.ui.overscroll.IOverScrollState.STATE_IDLE;

public final class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    private OverScrollDecoratorHelper() {
    }

    public static IOverScrollDecor setUpOverScroll(RecyclerView recyclerView, int orientation) {
        EdgeDragDecor decor = new EdgeDragDecor(orientation, ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop());
        recyclerView.setOnTouchListener(decor);
        return decor;
    }

    private static final class EdgeDragDecor implements IOverScrollDecor, View.OnTouchListener {
        private final int orientation;
        private final int touchSlop;
        private IOverScrollStateListener listener;
        private int state = STATE_IDLE;
        private float start = Float.NaN;

        EdgeDragDecor(int orientation, int touchSlop) {
            this.orientation = orientation;
            this.touchSlop = touchSlop;
        }

        @Override
        public void setOverScrollStateListener(IOverScrollStateListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            float position = orientation == ORIENTATION_VERTICAL ? event.getY() : event.getX();
            boolean atStart = orientation == ORIENTATION_VERTICAL ? !view.canScrollVertically(-1) : !view.canScrollHorizontally(-1);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    start = position;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Float.isNaN(start)) {
                        start = position;
                    }
                    if (state == STATE_IDLE && atStart && position - start > touchSlop) {
                        moveTo(STATE_DRAG_START_SIDE);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (state == STATE_DRAG_START_SIDE) {
                        // On release this stub reports the bounce-back and idle states at once,
                        // one right after the other; the library reports idle only after its
                        // bounce animation ends.
                        moveTo(STATE_BOUNCE_BACK);
                        moveTo(STATE_IDLE);
                    }
                    start = Float.NaN;
                    break;
                default:
                    break;
            }
            // Returning false leaves every touch to the RecyclerView, whereas the library consumes
            // the events of an over-scroll drag.
            return false;
        }

        private void moveTo(int newState) {
            int oldState = state;
            state = newState;
            if (listener != null) {
                listener.onOverScrollStateChange(this, oldState, newState);
            }
        }
    }
}
