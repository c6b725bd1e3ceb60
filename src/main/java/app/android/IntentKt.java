/*
 * Reads and writes Intent extras under keys prefixed with the context's package name, so every
 * getter and putter here agrees on the stored key through qualifyKey. A value written with one of
 * the put functions is found only by the matching get function, given a context with the same
 * package name. Keys without the prefix are never looked at. Each put returns the Intent the
 * platform returns, allowing chains.
 */
package app.android;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IntentKt {
    /**
     * Joins the package name, a dot and the key: package "a.b" with key "count" gives "a.b.count".
     */
    private static final String qualifyKey(String key, Context context) {
        return new StringBuilder().append(context.getPackageName()).append('.').append(key).toString();
    }

    public static final int getIntExtra(Intent intent, Context context, String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(intent, "$this$getIntExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns defaultValue when no extra exists under the qualified key, or when the stored
        // value has another type.
        return intent.getIntExtra(IntentKt.qualifyKey(key, context), defaultValue);
    }

    public static final String getStringExtra(Intent intent, Context context, String key) {
        Intrinsics.checkNotNullParameter(intent, "$this$getStringExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // Yields null when the qualified key is absent.
        return intent.getStringExtra(IntentKt.qualifyKey(key, context));
    }

    public static final boolean getBooleanExtra(Intent intent, Context context, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(intent, "$this$getBooleanExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        return intent.getBooleanExtra(IntentKt.qualifyKey(key, context), defaultValue);
    }

    /**
     * Entry point for callers that omit arguments. When bit 4 of mask is set, defaultValue is
     * replaced by false before the call is forwarded; marker is not read.
     */
    public static boolean getBooleanExtra$default(Intent intent, Context context, String key, boolean defaultValue, int mask, Object marker) {
        if ((mask & 4) != 0) {
            defaultValue = false;
        }
        return IntentKt.getBooleanExtra(intent, context, key, defaultValue);
    }

    public static final String[] getStringArrayExtra(Intent intent, Context context, String key) {
        Intrinsics.checkNotNullParameter(intent, "$this$getStringArrayExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        return intent.getStringArrayExtra(IntentKt.qualifyKey(key, context));
    }

    public static final ArrayList<Integer> getIntegerArrayListExtra(Intent intent, Context context, String key) {
        Intrinsics.checkNotNullParameter(intent, "$this$getIntegerArrayListExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        return intent.getIntegerArrayListExtra(IntentKt.qualifyKey(key, context));
    }

    /**
     * Checks only the qualified key, so an extra put under the bare key reports false.
     */
    public static final boolean hasExtra(Intent intent, Context context, String key) {
        Intrinsics.checkNotNullParameter(intent, "$this$hasExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        return intent.hasExtra(IntentKt.qualifyKey(key, context));
    }

    /**
     * Writing twice to the same qualified key replaces the earlier value. The Intent the platform
     * returns is checked for null before it goes back to the caller.
     */
    public static final Intent putIntExtra(Intent intent, Context context, String key, int value) {
        Intrinsics.checkNotNullParameter(intent, "$this$putExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intent putExtra = intent.putExtra(IntentKt.qualifyKey(key, context), value);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(key.formatWithPackage(context), value)");
        return putExtra;
    }

    /**
     * A null value is still written as an extra, and hasExtra reports its key as present.
     */
    public static final Intent putStringExtra(Intent intent, Context context, String key, String value) {
        Intrinsics.checkNotNullParameter(intent, "$this$putExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intent putExtra = intent.putExtra(IntentKt.qualifyKey(key, context), value);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(key.formatWithPackage(context), value)");
        return putExtra;
    }

    public static final Intent putStringArrayExtra(Intent intent, Context context, String key, String[] values) {
        Intrinsics.checkNotNullParameter(intent, "$this$putExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intent putExtra = intent.putExtra(IntentKt.qualifyKey(key, context), values);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(key.formatWithPackage(context), value)");
        return putExtra;
    }

    public static final Intent putBooleanExtra(Intent intent, Context context, String key, boolean value) {
        Intrinsics.checkNotNullParameter(intent, "$this$putExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intent putExtra = intent.putExtra(IntentKt.qualifyKey(key, context), value);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(key.formatWithPackage(context), value)");
        return putExtra;
    }

    public static final Intent putIntegerArrayListExtra(Intent intent, Context context, String key, List<Integer> list) {
        Intrinsics.checkNotNullParameter(intent, "$this$putExtra");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // Copies the list into a new ArrayList because the platform call takes that type. A null
        // list is stored as null, not as an empty list.
        intent = intent.putIntegerArrayListExtra(IntentKt.qualifyKey(key, context), list != null ? new ArrayList<>(list) : null);
        Intrinsics.checkNotNullExpressionValue(intent, "putIntegerArrayListExtra\u2026e?.let { ArrayList(it) })");
        return intent;
    }
}
