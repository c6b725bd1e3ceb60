/*
 * Lets a Context take over showing a built snackbar instead of it being shown directly.
 */
package app.ui.snackbar;

import com.google.android.material.snackbar.Snackbar;

public interface SnackbarHost {
    void attachSnackbar(Snackbar snackbar);
}
