/*
 * Builds the PendingIntents that widget clicks send back to this receiver, and dispatches them by
 * action. ClickIntents lets a setter object write the action and widget id into an Intent aimed at
 * this receiver. It then encodes the whole intent into its data URI and wraps it with one request
 * code drawn from IdGenerator when the class initialises. onReceive sends a cell click to
 * WidgetCellClickService's queue and an edit-template click to WidgetCellClickService as an
 * EDIT_TEMPLATE action. It sends a refresh click to WidgetUpdateService for that widget.
 */
package com.gmail.legendaryquotesapp.broadcasts;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;
import com.gmail.legendaryquotesapp.services.widget.WidgetCellClickService;

import app.android.utils.WidgetIntents;
import app.id.IdGenerator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuotesWidgetV2ClickReceiver extends BroadcastReceiver {

    /**
     * Utility methods to work with [PendingIntent].
     * Allows to create pending intent and prevents duplicate intents.
     */
    public static final class ClickIntents {

        /**
         * Widgets 3 and 7 get distinct PendingIntents, because the widget id becomes part of the
         * encoded data URI.
         */
        public final PendingIntent createRefreshPendingIntent(
                Context context,
                int widgetId
        ) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            return this.createBroadcast(
                    context,
                    new RefreshIntentSetter(widgetId)
            );
        }

        public final PendingIntent createEditTemplatePendingIntent(
                Context context,
                int widgetId
        ) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            return this.createBroadcast(
                    context,
                    new EditTemplateIntentSetter(widgetId)
            );
        }

        /**
         * Sets no widget id, so every call resolves to the same PendingIntent.
         */
        public final PendingIntent createCellClickPendingIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            return this.createBroadcast(
                    context,
                    CellClickIntentSetter.instance
            );
        }

        /**
         * Every widget PendingIntent shares one request code. The intent data carries the action
         * and extras, so each action and widget id gets its own PendingIntent, and
         * FLAG_UPDATE_CURRENT only replaces the extras of a matching one.
         */
        private final PendingIntent createBroadcast(
                Context context,
                Function1<? super Intent, Unit> block
        ) {
            Intent intentCaller = new Intent(context, QuotesWidgetV2ClickReceiver.class);
            // The setter must run before the URI is built; otherwise the action and widget id
            // would be missing from the data, and intents for different widgets would match.
            block.invoke(intentCaller);
            // Matching ignores extras. Without this data, refresh intents for widgets 3 and 7
            // would match, and FLAG_UPDATE_CURRENT would overwrite the first one's widget id with
            // 7.
            intentCaller.setData(Uri.parse(intentCaller.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, QuotesWidgetV2ClickReceiver.requestCode, intentCaller, PendingIntent.FLAG_UPDATE_CURRENT);
            Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getBroadca…AG_UPDATE_CURRENT\n      )");
            return pendingIntent;
        }

        /**
         * Turns origin and size into edges: left 10, top 20, width 100, height 50 give l=10, t=20,
         * r=110, b=70. No action or component is set, and the int sums wrap on overflow.
         */
        public final Intent createCellClickIntent(int widgetId, int left, int top, int width, int height) {
            Intent cellClickIntent = new Intent();
            cellClickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            cellClickIntent.putExtra("arg_widget_cell_click_l", left);
            cellClickIntent.putExtra("arg_widget_cell_click_t", top);
            cellClickIntent.putExtra("arg_widget_cell_click_r", left + width);
            cellClickIntent.putExtra("arg_widget_cell_click_b", top + height);
            return cellClickIntent;
        }

        private ClickIntents() {
        }

        public ClickIntents(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // A null action, or any action other than the three cases below, is ignored.
        String action = intent.getAction();
        if (action != null) {
            // Matches on the hash first and confirms with equals, since distinct strings can share
            // a hash.
            switch(action.hashCode()) {
                case -462054892:
                    if (action.equals("action_cell_click")) {
                        this.handleCellClick(context, intent);
                        return;
                    }
                    break;
                case 1167848646:
                    if (action.equals("action_edit_template")) {
                        this.handleEditTemplate(context, intent);
                        return;
                    }
                    break;
                case 1518675163:
                    if (action.equals("action_refresh_click")) {
                        this.handleRefreshClick(context, intent);
                        return;
                    }
            }
        }

    }

    private final void handleCellClick(Context context, Intent intent) {
        // Forwards the received intent unchanged, so the service sees every extra it arrived with.
        WidgetCellClickService.launcher.enqueueIntent(context, intent);
    }

    private final void handleEditTemplate(Context context, Intent intent) {
        WidgetCellClickService.launcher.startAction(context, EditorElementActionType.EDIT_TEMPLATE, WidgetIntents.getWidgetId(intent));
    }

    private final void handleRefreshClick(Context context, Intent intent) {
        // Kotlin default-argument call: mask 60, binary 111100, marks parameters 2 to 5 (the four
        // nulls) as omitted so their defaults apply. The trailing null is an ignored marker.
        WidgetUpdateService.WidgetUpdateLauncher.enqueueUpdate$default(WidgetUpdateService.launcher, context, WidgetIntents.getWidgetId(intent), null, null, null, null, 60, null);
    }

    public static final QuotesWidgetV2ClickReceiver.ClickIntents clickIntents = new QuotesWidgetV2ClickReceiver.ClickIntents();
    private static final int requestCode;

    static {
        // Drawn once when the class initialises and shared by every PendingIntent that
        // ClickIntents builds.
        requestCode = IdGenerator.INSTANCE.nextId();
    }

    public static final int getRequestCode() {
        return requestCode;
    }

}
