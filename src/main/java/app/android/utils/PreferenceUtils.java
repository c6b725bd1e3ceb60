/*
 * Boolean and long helpers over SharedPreferences; each write goes through edit().apply(), which
 * updates the in-memory values at once and writes to disk asynchronously.
 */
package app.android.utils;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUtils {
    public static boolean getAndSet$default(SharedPreferences sharedPreferences, String key, boolean value, boolean defaultValue, int mask, Object marker) {
        // Bit 4 of mask means the caller left out defaultValue, which then becomes false.
        if ((mask & 4) != 0) {
            defaultValue = false;
        }
        return getAndSet(sharedPreferences, key, value, defaultValue);
    }

    public static final boolean getAndSet(SharedPreferences $receiver, String key, boolean value, boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$getAndSet");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // The old value is read before the write, so the first call for a key returns defaultValue
        // and each later call returns what the previous call stored.
        boolean previous = $receiver.getBoolean(key, defaultValue);
        $receiver.edit().putBoolean(key, value).apply();
        return previous;
    }

    public static final void set(SharedPreferences $receiver, String key, long value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$set");
        Intrinsics.checkParameterIsNotNull(key, "key");
        $receiver.edit().putLong(key, value).apply();
    }

    public static final void set(SharedPreferences $receiver, String key, boolean value) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$set");
        Intrinsics.checkParameterIsNotNull(key, "key");
        $receiver.edit().putBoolean(key, value).apply();
    }
}
