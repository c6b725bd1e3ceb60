/*
 * Function object that sets "action_refresh_click" and the widget id extra on an Intent for
 * ClickIntents.createRefreshPendingIntent; onReceive sends that action to handleRefreshClick.
 */
package com.gmail.legendaryquotesapp.broadcasts;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RefreshIntentSetter extends Lambda implements Function1 {
    final int widgetId;

    public final void applyRefresh(Intent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.setAction("action_refresh_click");
        // Besides reaching the receiver, this extra is encoded into the data URI, which gives each
        // widget its own refresh PendingIntent.
        it.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.widgetId);
    }

    @Override
    public Object invoke(Object intent) {
        this.applyRefresh((Intent) intent);
        return Unit.INSTANCE;
    }

    RefreshIntentSetter(int widgetId) {
        super(1);
        this.widgetId = widgetId;
    }
}
