/*
 * Two Context helpers: one puts labelled plain text on the clipboard obtained through
 * ContextExtKt.clipboardManager, the other reads this package's lastUpdateTime from the
 * PackageManager.
 */
package app.android.utils;

import android.content.ClipData;
import android.content.Context;

import app.android.ContextExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContextUtils {
    public static final void copyToClipboard(Context $receiver, CharSequence label, CharSequence text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$copyToClipboard");
        Intrinsics.checkParameterIsNotNull(label, "label");
        Intrinsics.checkParameterIsNotNull(text, "text");
        ContextExtKt.clipboardManager($receiver).setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static final long getInstallTimeMills(Context $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$getInstallTimeMills");
        // Stays 0 when the package lookup throws, so callers get 0 instead of an exception.
        long installTimeMillis = 0;
        try {
            Context applicationContext = $receiver.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            // The value is PackageInfo.lastUpdateTime, which moves forward whenever the app is
            // updated.
            installTimeMillis = applicationContext.getPackageManager().getPackageInfo($receiver.getPackageName(), 0).lastUpdateTime;
        } catch (Exception ignored) {
        }
        return installTimeMillis;
    }
}
