/*
 * Robolectric test for the editor's undo snackbar. An AppCompat activity, themed before setup,
 * holds a FrameLayout that the snackbars attach to. The callback records each call by name in
 * order. Undo is clicked on a shown snackbar, and then another snackbar is hidden by the screen.
 * The recorded lists check that the undo click and the later dismissal arrive in that order, and
 * that hiding from the screen reports nothing.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gmail.legendaryquotesapp.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProjectSnackbarControllerTest {

    /**
     * Delete with undo: the undo action of the snackbar reaches the screen, which then hears
     * that the snackbar is gone; a snackbar the screen hides itself is not reported back.
     */
    @Test
    public void undoActionReachesTheScreenAndOnlyAUserDismissalIsReported() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the activity is created with the app theme. Material's
        // Snackbar needs such a theme to inflate.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // The FrameLayout is the activity's whole content, giving the snackbar a parent to attach
        // to.
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        List<String> calls = new ArrayList<>();
        ProjectSnackbarController snackbars = new ProjectSnackbarController(new ProjectSnackbarController.ProjectSnackbarCallback() {
            @Override public void onDialogAccepted() { calls.add("accepted"); }
            @Override public void onDialogDismissed() { calls.add("dialog dismissed"); }
            @Override public void onSnackbarDismissed() { calls.add("snackbar dismissed"); }
            @Override public void onUndoDeleteClicked() { calls.add("undo"); }
        });

        // true shows the snackbar, with the undo message and action text.
        snackbars.showSnackbar(true, list, R.string.widget_template_undo_delete_snackbar_message,
                R.string.widget_template_undo_delete_snackbar_action);
        // Advancing the clock by one second lets the show animation finish, so the action button
        // is on screen and clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The action button is found by Material's own snackbar_action id.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The looper runs again so the dismissal after the click reaches the callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Undo is reported first and the dismissal second.
        assertEquals(Arrays.asList("undo", "snackbar dismissed"), calls);

        // Clearing the list before the second case means only that case's calls are checked.
        calls.clear();
        snackbars.showSnackbar(true, list, R.string.widget_template_undo_delete_snackbar_message,
                R.string.widget_template_undo_delete_snackbar_action);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // false hides the snackbar the previous call showed. A dismissal the screen triggers
        // itself should add nothing to the list.
        snackbars.showSnackbar(false, list, R.string.widget_template_undo_delete_snackbar_message,
                R.string.widget_template_undo_delete_snackbar_action);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(), calls);
    }
}
