/*
 * Kotlin extension forms of two SnackbarsKt helpers: each passes its receiver, anchor, text ids
 * and callback straight through, with null in the slot before the callback.
 */
@file:JvmName("SnackbarOps")

package app.ui.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

// Kotlin form of SnackbarsKt.showSnackbarWithAction with the parameter names its Kotlin callers use.

fun View.showSnackbarWithAction(anchor: View?, message: Int, length: Int, actionMessage: Int, onAction: () -> Unit): Snackbar =
    SnackbarsKt.showSnackbarWithAction(this, anchor, message, length, actionMessage, null, onAction)

fun View.showIndefiniteActionSnackbar(anchor: View?, message: Int, actionMessage: Int, onAction: () -> Unit): Snackbar =
    SnackbarsKt.showIndefiniteActionSnackbar(this, anchor, message, actionMessage, null, onAction)
