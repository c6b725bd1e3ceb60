package h.d.a.j.j.j.smoothscroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a RecyclerView to an adapter position, with each implementation choosing where the item
 * lands.
 */
public interface SmoothScrollController {

    RecyclerView getRecyclerView();

    /**
     * A null duration keeps the default scroll speed.
     */
    void smoothScrollTo(int position, Long duration);

    void smoothScrollToPosition(int position);

    /**
     * Helpers for calls that rely on default argument values.
     */
    public static final class Defaults {

        /**
         * Only the case of no handler is supported. Any other handler throws before scrolling.
         */
        public static void smoothScrollTo(SmoothScrollController controller, int position, Long duration, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: smoothScrollTo");
            }
            // Bit 2 of the mask means the duration was not given.
            if ((mask & 2) != 0) {
                duration = null;
            }

            // Runs with the resolved duration, which may be null.
            controller.smoothScrollTo(position, duration);
        }
    }
}
