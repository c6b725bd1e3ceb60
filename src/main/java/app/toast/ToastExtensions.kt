@file:JvmName("ToastExtensions")

package app.toast

import android.content.Context
import androidx.annotation.StringRes

// The extension form of ToastKt.showLongErrorToast, for Kotlin callers.

fun Context.showLongErrorToast(@StringRes messageRes: Int) = ToastKt.showLongErrorToast(this, messageRes)

fun Context.showErrorToast(@StringRes messageRes: Int) = ToastKt.showShortErrorToast(this, messageRes)

/** A plain short toast of the given message. */
fun Context.showToast(@StringRes messageRes: Int) = android.widget.Toast.makeText(this, messageRes, android.widget.Toast.LENGTH_SHORT).show()
