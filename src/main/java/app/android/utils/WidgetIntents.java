/*
 * Reads the app widget id extra from an Intent, and wraps an Intent in a system chooser with a
 * title.
 */
package app.android.utils;

import android.content.Context;
import android.content.Intent;

import app.android.IntentKt;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetIntents {
    public static final int getWidgetId(Intent $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$getWidgetId");
        // The key is the one AppWidgetManager.EXTRA_APPWIDGET_ID names; when the extra is absent
        // the result is 0, which is AppWidgetManager.INVALID_APPWIDGET_ID.
        return $receiver.getIntExtra("appWidgetId", 0);
    }

    public static final int getWidgetId(Intent $receiver, Context context) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$getWidgetId");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Same key and fallback, but the lookup goes through IntentKt.getIntExtra together with
        // the context.
        return IntentKt.getIntExtra($receiver, context, "appWidgetId", 0);
    }

    public static final Intent toChooser(Intent $receiver, CharSequence title) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$toChooser");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intent createChooser = Intent.createChooser($receiver, title);
        Intrinsics.checkExpressionValueIsNotNull(createChooser, "Intent.createChooser(this, title)");
        return createChooser;
    }
}
