/*
 * Turns app-widget lifecycle callbacks into queued work and draws each widget's current state. The
 * four callbacks pass widget ids and sizes to WidgetUpdateService.launcher instead of doing the
 * work in the receiver. The shared WidgetRenderer picks one of four states: error, no elements,
 * rendered preview with a touch grid, or no project. Each state goes through updateViews, which
 * builds a fresh widget_touch_grid RemoteViews, shows only that state's views, binds its clicks
 * and pushes the result to AppWidgetManager.
 */
package com.gmail.legendaryquotesapp.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.broadcasts.QuotesWidgetV2ClickReceiver;
import com.gmail.legendaryquotesapp.presentation.screens.validator.WidgetValidatorActivity;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;

import app.FeatureModule;
import app.render.RenderData;
import app.render.RenderOptions;
import app.render.Renderer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class QuotesAppWidgetProvider extends AppWidgetProvider {
    /**
     * One renderer is shared by the whole process. render also sends some states through this
     * field rather than through the instance it was called on.
     */
    public static final WidgetRenderer renderer = new WidgetRenderer(null);

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        // Bundle.getInt yields 0 for a missing key, so a resize with absent size options is
        // enqueued with zeros. onUpdate passes nulls in that case instead.
        WidgetUpdateService.launcher.enqueueResize(
            context,
            appWidgetId,
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT),
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH),
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        );
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onDeleted(context, appWidgetIds);
        // A null id array skips the delete request, while the base class call above still runs.
        if (appWidgetIds != null) {
            WidgetUpdateService.launcher.enqueueDelete(context, appWidgetIds);
        }
    }

    @Override
    public void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onDisabled(context);
        // The platform calls onDisabled after the last instance of this widget is removed, so
        // cleanup is enqueued once for the provider as a whole, not per id.
        WidgetUpdateService.launcher.enqueueCleanUp(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");

        for (int appWidgetId : appWidgetIds) {
            // Sizes count only when all four size keys are present. If one key is missing, all
            // four values are sent as null rather than mixing real values with getInt's zero
            // default.
            boolean hasWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId).keySet().containsAll(
                    CollectionsKt.listOf(
                            AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH,
                            AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT,
                            AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH,
                            AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
                    )
            );
            // The options are fetched again for each value, and every widget id in the array gets
            // its own update request.
            WidgetUpdateService.launcher.enqueueUpdate(
                    context,
                    appWidgetId,
                    hasWidgetOptions ? appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) : null,
                    hasWidgetOptions ? appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) : null,
                    hasWidgetOptions ? appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) : null,
                    hasWidgetOptions ? appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) : null
            );
        }
    }

    public static final class WidgetRenderer {
        private WidgetRenderer() {
        }

        /**
         * Shows only the no-elements text and makes a tap on it fire the edit-template pending
         * intent for this widget.
         */
        private final void showNoElements(Context context, int appWidgetId) {
            updateViews(context, appWidgetId, new int[]{R.id.widget_no_elements_text}, new Function1<RemoteViews, Unit>() {
                @Override
                public Unit invoke(RemoteViews remoteViews) {
                    bindClick(remoteViews);
                    return Unit.INSTANCE;
                }

                public final void bindClick(RemoteViews remoteViews) {
                    Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
                    remoteViews.setOnClickPendingIntent(
                            R.id.widget_no_elements_text,
                            QuotesWidgetV2ClickReceiver.clickIntents.createEditTemplatePendingIntent(context, appWidgetId)
                    );
                }
            });
        }

        /**
         * Shows only the error text. A tap on it fires the refresh pending intent for this widget
         * id.
         */
        private final void showError(Context context, int appWidgetId) {
            updateViews(context, appWidgetId, new int[]{R.id.widget_error_text}, new Function1<RemoteViews, Unit>() {
                @Override
                public Unit invoke(RemoteViews remoteViews) {
                    bindClick(remoteViews);
                    return Unit.INSTANCE;
                }

                public final void bindClick(RemoteViews remoteViews) {
                    Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
                    remoteViews.setOnClickPendingIntent(
                            R.id.widget_error_text,
                            QuotesWidgetV2ClickReceiver.clickIntents.createRefreshPendingIntent(context, appWidgetId)
                    );
                }
            });
        }

        private final void showNoProject(Context context, int appWidgetId) {
            // The appWidgetId request code gives each widget its own PendingIntent slot, so
            // FLAG_UPDATE_CURRENT only refreshes that widget's extras.
            final PendingIntent activity = PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    WidgetValidatorActivity.intentFactory.createIntent(context, appWidgetId),
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
            // A tap on the no-project message opens WidgetValidatorActivity for this widget.
            updateViews(context, appWidgetId, new int[]{R.id.widget_no_project_connected}, new Function1<RemoteViews, Unit>() {
                @Override
                public Unit invoke(RemoteViews remoteViews) {
                    bindClick(remoteViews);
                    return Unit.INSTANCE;
                }

                public final void bindClick(RemoteViews remoteViews) {
                    Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
                    remoteViews.setOnClickPendingIntent(
                            R.id.widget_no_project_connected,
                            activity
                    );
                }
            });
        }

        /**
         * Fills in defaults chosen by defaultsMask before delegating. Bit 8 replaces renderData
         * with null, which leads to the no-project state, and bit 16 forces hasError to false;
         * other bits and marker are ignored. For example, mask 24 calls render(context, engine,
         * id, null, false).
         */
        public static void render$default(WidgetRenderer widgetRenderer, Context context, Renderer renderEngine, int appWidgetId, RenderData renderData, boolean hasError, int defaultsMask, Object marker) {
            if ((defaultsMask & 8) != 0) {
                renderData = null;
            }
            if ((defaultsMask & 16) != 0) {
                hasError = false;
            }
            widgetRenderer.render(context, renderEngine, appWidgetId, renderData, hasError);
        }

        public final void render(
                Context context,
                Renderer renderEngine,
                int appWidgetId,
                RenderData renderData,
                boolean hasError
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(renderEngine, "renderEngine");

            // An error flag wins over everything else, so the render data is not inspected at all.
            if (hasError) {
                showError(context, appWidgetId);
            } else {
                // Any exception from checking or rendering the data, including from renderPreview,
                // is logged under the widget tag and replaced by the error state.
                try {
                    if (renderData != null) {
                        // The empty element list is checked before the dimensions, so an empty
                        // project with a zero viewport still shows the no-elements text, not an
                        // error.
                        if (renderData.getElements().isEmpty()) {
                            renderer.showNoElements(context, appWidgetId);
                        } else if (renderData.getViewPortWidth() != 0f && renderData.getViewPortHeight() != 0f) {
                            Bitmap renderPreview = renderEngine.renderPreview(
                                    renderData,
                                    new RenderOptions(
                                            false,
                                            false,
                                            false,
                                            false,
                                            null,
                                            27,
                                            null
                                    )
                            );
                            renderer.showGrid(
                                    context,
                                    appWidgetId,
                                    renderPreview
                            );
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Invalid dimensions :: ");
                            stringBuilder.append(renderData.getViewPortWidth());
                            stringBuilder.append(':');
                            stringBuilder.append(renderData.getViewPortHeight());
                            Timber.tag(FeatureModule.WIDGET.getDisplayName()).e(stringBuilder.toString());
                            renderer.showError(context, appWidgetId);
                        }
                    } else {
                        // Null data is read as no project connected to this widget.
                        showNoProject(context, appWidgetId);
                    }
                } catch (Exception e) {
                    Timber.tag(FeatureModule.WIDGET.getDisplayName()).e(e);
                    showError(context, appWidgetId);
                }
            }
        }

        /**
         * Shows the preview bitmap under the touch grid, whose cells come from TouchGridService
         * through a RemoteViews adapter.
         */
        private final void showGrid(Context context, int appWidgetId, Bitmap bitmap) {
            final Intent intent = new Intent(context, TouchGridService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Intent.filterEquals ignores extras, so with only the widget id as an extra every
            // widget's adapter intent would look the same. Encoding the intent into its own data
            // URI keeps each widget's intent distinct, so each widget can get its own list
            // factory.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            updateViews(context, appWidgetId, new int[]{R.id.widget_bitmap, R.id.touch_grid_view}, new Function1<RemoteViews, Unit>() {
                @Override
                public Unit invoke(RemoteViews remoteViews) {
                    bindClick(remoteViews);
                    return Unit.INSTANCE;
                }

                public final void bindClick(RemoteViews remoteViews) {
                    Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
                    remoteViews.setImageViewBitmap(R.id.widget_bitmap, bitmap);
                    remoteViews.setRemoteAdapter(R.id.touch_grid_view, intent);
                    // The template pairs with the per-cell fill-in intents that
                    // TouchGridViewsFactory sets. A tap therefore sends the cell-click intent with
                    // that cell's offset and size.
                    remoteViews.setPendingIntentTemplate(
                            R.id.touch_grid_view,
                            QuotesWidgetV2ClickReceiver.clickIntents.createCellClickPendingIntent(context)
                    );
                }
            });
        }

        /**
         * Every call starts from a new RemoteViews and ends in a full updateAppWidget, so nothing
         * from an earlier state is kept. All five state views are hidden first, so only the ids in
         * visibleViewIds end up visible whatever the layout's defaults are.
         */
        private final void updateViews(Context context, int appWidgetId, int[] visibleViewIds, Function1<? super RemoteViews, Unit> viewsBinder) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_touch_grid);
            remoteViews.setViewVisibility(R.id.widget_bitmap, View.GONE);
            remoteViews.setViewVisibility(R.id.touch_grid_view, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_error_text, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_no_elements_text, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_no_project_connected, View.GONE);
            for (int visibleViewId : visibleViewIds) {
                remoteViews.setViewVisibility(visibleViewId, View.VISIBLE);
            }
            // The binder runs before the update so its bitmap, adapter and click bindings are part
            // of what gets pushed.
            viewsBinder.invoke(remoteViews);
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews);
        }

        public WidgetRenderer(DefaultConstructorMarker marker) {
            this();
        }
    }
}
