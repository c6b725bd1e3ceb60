package app.ui.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;

// Shows queued snackbars one at a time.
public final class SnackbarQueue {
    private final ArrayDeque<Snackbar> queue = new ArrayDeque<>();
    private boolean showing;

    /**
     * Lets the anonymous callback advance the queue through a static accessor.
     */
    public static final void access$onDismissed(SnackbarQueue snackbarQueue) {
        snackbarQueue.showNext();
    }

    public static final void access$setShowing$p(SnackbarQueue snackbarQueue, boolean showing) {
        snackbarQueue.showing = showing;
    }

    private final void showNext() {
        // The head is removed before showing, so each snackbar is shown at most once.
        Snackbar poll = this.queue.pollFirst();
        if (poll != null) {
            poll.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    // Cleared before showNext so an empty queue leaves the queue idle and the next
                    // enqueue shows immediately.
                    SnackbarQueue.access$setShowing$p(SnackbarQueue.this, false);
                    SnackbarQueue.access$onDismissed(SnackbarQueue.this);
                }
            });
            // Set before show() so an enqueue during showing only queues.
            this.showing = true;
            poll.show();
        }
    }

    /** Drops a snackbar that still waits; one on screen is dismissed, and the next one then shows. */
    public final void dismiss(Snackbar snackbar) {
        if (!this.queue.remove(snackbar)) {
            snackbar.dismiss();
        }
    }

    public final void enqueue(Snackbar snackbar) {
        Intrinsics.checkParameterIsNotNull(snackbar, "snackbar");
        this.queue.add(snackbar);
        // While one is visible the new snackbar waits for the current one's dismissal.
        if (this.showing) {
            return;
        }
        showNext();
    }
}
