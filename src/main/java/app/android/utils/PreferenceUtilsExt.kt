@file:JvmName("PreferenceUtilsExt")

package app.android.utils

import android.content.SharedPreferences

// Kotlin extension forms of PreferenceUtils.getAndSet and set, for the Kotlin files that import them.

fun SharedPreferences.getAndSet(key: String, value: Boolean, defaultValue: Boolean = false): Boolean =
    PreferenceUtils.getAndSet(this, key, value, defaultValue)

fun SharedPreferences.setBoolean(key: String, value: Boolean) = PreferenceUtils.set(this, key, value)
