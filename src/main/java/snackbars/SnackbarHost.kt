package snackbars

import com.google.android.material.snackbar.Snackbar

/** A screen that takes back a snackbar it shows, whether it is still waiting or on screen. */
interface SnackbarHost {
    fun dismissSnackbar(snackbar: Snackbar)
}
