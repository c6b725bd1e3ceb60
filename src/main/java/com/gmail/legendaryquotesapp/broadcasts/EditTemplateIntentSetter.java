/*
 * Function object that sets "action_edit_template" and the widget id extra on an Intent for
 * ClickIntents.createEditTemplatePendingIntent; handleEditTemplate later reads that id back from
 * the intent.
 */
package com.gmail.legendaryquotesapp.broadcasts;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditTemplateIntentSetter extends Lambda implements Function1 {
    /**
     * The id is fixed at construction, so each widget id needs its own instance.
     */
    final int widgetId;

    public final void applyEditTemplate(Intent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.setAction("action_edit_template");
        it.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.widgetId);
    }

    @Override
    public Object invoke(Object intent) {
        this.applyEditTemplate((Intent) intent);
        return Unit.INSTANCE;
    }

    EditTemplateIntentSetter(int widgetId) {
        super(1);
        this.widgetId = widgetId;
    }
}
