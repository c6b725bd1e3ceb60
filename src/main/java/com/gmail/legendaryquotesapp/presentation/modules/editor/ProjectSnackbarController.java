/*
 * Shows and hides at most one confirmation dialog and one Undo snackbar, and passes user reactions
 * to a ProjectSnackbarCallback. Each show call first dismisses whatever it replaces. The current
 * dialog and snackbar are kept in fields so the next call can dismiss them, and a hide call stores
 * null there. Dialog confirm and dismiss go to onDialogAccepted and onDialogDismissed. The
 * snackbar action goes to onUndoDeleteClicked. Snackbar closings other than a manual dismissal go
 * to onSnackbarDismissed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import android.app.Activity;
import android.view.View;

import app.ui.snackbar.SnackbarsKt;
import com.gmail.legendaryquotesapp.R;
import app.presentation.dialog.destructive.DestructiveDialogController;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectSnackbarController {
  private final ProjectSnackbarController.ProjectSnackbarCallback callback;

  /**
   * The dialog now on screen, or null after a hide or before any show.
   */
  private DestructiveDialogController dialog;

  private Snackbar snackbar;

  public ProjectSnackbarController(final ProjectSnackbarController.ProjectSnackbarCallback callback) {
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    this.callback = callback;
  }

  public final void showDialog(
      final Activity activity, final boolean show, final int title,
      final int text, final int confirm, final int cancel
  ) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    DestructiveDialogController controller;
    // Hiding dismisses the current dialog; showing dismisses the old one and makes a new one.
    if (!show) {
      DestructiveDialogController current = this.dialog;
      if (current != null) {
        current.dismiss();
      }

      controller = null;
    } else {
      DestructiveDialogController previous = this.dialog;
      if (previous != null) {
        previous.dismiss();
      }

      // Anonymous callback forwarding both dialog outcomes to the shared callback.
      controller = new DestructiveDialogController(new DestructiveDialogController.DestructiveCallback() {
        @Override
        public void confirm() {
          callback.onDialogAccepted();
        }

        @Override
        public void onDismiss() {
          callback.onDialogDismissed();
        }
      }, title, text, confirm, cancel);
      controller.show(activity);
    }

    // Stored even when null, so a second hide finds nothing and does not dismiss the old dialog
    // again.
    this.dialog = controller;
  }

  public final void showSnackbar(
      boolean show, final View anchor, final int text,
      final int actionTitle
  ) {
    Intrinsics.checkParameterIsNotNull(anchor, "anchor");
    // Runs for both show and hide, so a new snackbar never stacks on an old one.
    final Snackbar current = this.snackbar;
    if (current != null) {
      current.dismiss();
    }

    Snackbar shown;
    if (!show) {
      shown = null;
    } else {
      // Shown above the customise tab's add button where it shows, which would cover the Undo.
      View addButton = anchor.getRootView().findViewById(R.id.add_customization_in_context_button);
      // The add button is passed only when it is found and visible, otherwise null. The Undo
      // action reaches callback.onUndoDeleteClicked through UndoDeleteFunctionReference.
      shown = SnackbarsKt.showIndefiniteActionSnackbar$default(anchor, addButton != null && addButton.isShown() ? addButton : null, text, actionTitle, null, new UndoDeleteFunctionReference(this.callback), 8, null);
      shown.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
        @Override
        public void onDismissed(Snackbar transientBottomBar, int event) {
          // Event 3 is Snackbar's DISMISS_EVENT_MANUAL, raised by dismiss() as at the top of this
          // method, so replacing or hiding a snackbar here is not reported; swipes, timeouts, the
          // action and other events are.
          if (event != 3) {
            callback.onSnackbarDismissed();
          }

        }
      });
    }

    // Null after a hide, so the next call has nothing to dismiss.
    this.snackbar = shown;
  }

  public interface ProjectSnackbarCallback {
    void onDialogAccepted();

    void onDialogDismissed();

    void onSnackbarDismissed();

    void onUndoDeleteClicked();
  }
}
