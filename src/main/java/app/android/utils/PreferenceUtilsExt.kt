@file:JvmName("PreferenceUtilsExt")

package app.android.utils

import android.content.SharedPreferences

// Kotlin extension form of PreferenceUtils.getAndSet, for the Kotlin files that import it.

fun SharedPreferences.getAndSet(key: String, value: Boolean, defaultValue: Boolean = false): Boolean =
    PreferenceUtils.getAndSet(this, key, value, defaultValue)
