@file:JvmName("IntentExtensions")

package app.android

import android.content.Context
import android.content.Intent

// The extension forms of IntentKt, for Kotlin callers.

fun Intent.getStringArrayExtra(context: Context, key: String): Array<String>? = IntentKt.getStringArrayExtra(this, context, key)
