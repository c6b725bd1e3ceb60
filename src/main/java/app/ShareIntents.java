/*
 * Builds a plain-text send intent carrying a subject and a body.
 */
package app;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ShareIntents {
    public static final Intent createShareIntent(String subject, String text) {
        // Both arguments are checked first, so a null subject or text throws before any intent is
        // created.
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.SUBJECT", subject).putExtra("android.intent.extra.TEXT", text);
        Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(Intent.ACTION_SEN…(Intent.EXTRA_TEXT, text)");
        return intent;
    }
}
