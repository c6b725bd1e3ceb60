@file:JvmName("ToastExtensions")

package app.toast

import android.content.Context
import androidx.annotation.StringRes

// The extension form of ToastKt.showLongErrorToast, for Kotlin callers.

fun Context.showLongErrorToast(@StringRes messageRes: Int) = ToastKt.showLongErrorToast(this, messageRes)
