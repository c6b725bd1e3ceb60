/*
 * Reads a LiveData's current value and fails with IllegalArgumentException when no value is set or
 * the value is null, instead of returning null.
 */
package app.android;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataKt {
    public static final <T> T requireValue(LiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "$this$valueNotNull");
        T value = liveData.getValue();
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return value;
    }
}
