/*
 * Gives Kotlin callers receiver-style forms of the IntentKt helpers. Each function passes the
 * intent as the first argument, then its own arguments unchanged, and returns whatever IntentKt
 * returns; for the put forms that is an Intent.
 */
@file:JvmName("IntentExtensions")

package app.android

import android.content.Context
import android.content.Intent

// The extension forms of IntentKt, for Kotlin callers.

fun Intent.getStringArrayExtra(context: Context, key: String): Array<String>? = IntentKt.getStringArrayExtra(this, context, key)

/**
 * Because of the extra Context argument, Intent's own getStringExtra(String) does not match, so
 * this extension is the one that gets called.
 */
fun Intent.getStringExtra(context: Context, key: String): String? = IntentKt.getStringExtra(this, context, key)

fun Intent.putStringExtra(context: Context, key: String, value: String?): Intent = IntentKt.putStringExtra(this, context, key, value)

fun Intent.putStringArrayExtra(context: Context, key: String, values: Array<String>): Intent =
    IntentKt.putStringArrayExtra(this, context, key, values)

fun Intent.putBooleanExtra(context: Context, key: String, value: Boolean): Intent = IntentKt.putBooleanExtra(this, context, key, value)

/** False when the extra is absent. */
fun Intent.readBooleanExtra(context: Context, key: String): Boolean = IntentKt.getBooleanExtra(this, context, key, false)
