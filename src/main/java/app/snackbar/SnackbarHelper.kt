package app.snackbar

import app.base.ui.BaseFragment
import com.google.android.material.snackbar.Snackbar

/** Shows a message under a fragment's content, queued with the fragment's other snackbars. */
object SnackbarHelper {

    fun show(fragment: BaseFragment, message: CharSequence) {
        fragment.attachSnackbar(Snackbar.make(fragment.requireView(), message, Snackbar.LENGTH_LONG))
    }
}
