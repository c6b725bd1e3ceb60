/*
 * Supplies the widget's touch grid with a list factory bound to one widget id. onCreate injects
 * widgetPropertiesRepository first, because onGetViewFactory reads it and throws if it is still
 * null. For each request, the repository's settings stream for that id is reduced to a WidgetSize,
 * repeats are dropped, and each new size asks AppWidgetManager to refresh touch_grid_view. The
 * factory receives this stream plus a builder of cell-click intents for the same id.
 */
package com.gmail.legendaryquotesapp.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.broadcasts.QuotesWidgetV2ClickReceiver;

import app.android.utils.WidgetIntents;
import app.widget.model.WidgetRepository;
import app.widget.model.WidgetSettings;

import dagger.android.AndroidInjection;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TouchGridService extends RemoteViewsService {
    public WidgetRepository widgetPropertiesRepository;

    /**
     * Captures widgetId so that each grid cell's fill-in intent names its widget along with the
     * cell's pixel offset and size.
     */
    private final Function4<Integer, Integer, Integer, Integer, Intent> createCellClickIntentFactory(int widgetId) {
        return new Function4<Integer, Integer, Integer, Integer, Intent>() {
            @Override
            public Intent invoke(Integer cellOffsetX, Integer cellOffsetY, Integer cellWidthPx, Integer cellHeightPx) {
                return createCellClickIntent(cellOffsetX, cellOffsetY, cellWidthPx, cellHeightPx);
            }

            public final Intent createCellClickIntent(int cellOffsetX, int cellOffsetY, int cellWidthPx, int cellHeightPx) {
                return QuotesWidgetV2ClickReceiver.clickIntents.createCellClickIntent(widgetId, cellOffsetX, cellOffsetY, cellWidthPx, cellHeightPx);
            }
        };
    }

    /**
     * Copies the four size fields from WidgetSettings and drops the other settings. A change to
     * other settings alone therefore does not get past distinctUntilChanged.
     */
    static final class WidgetSizeMapper<T, R> implements Function<WidgetSettings, WidgetSize> {
        public static final WidgetSizeMapper instance = new WidgetSizeMapper();

        WidgetSizeMapper() {
        }

        @Override
        public final WidgetSize apply(WidgetSettings it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new WidgetSize(it.getMinWidth(), it.getMinHeight(), it.getMaxWidth(), it.getMaxHeight());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        final int widgetId = WidgetIntents.getWidgetId(intent);
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        WidgetRepository widgetRepository = this.widgetPropertiesRepository;
        if (widgetRepository != null) {
            // Nothing here runs until TouchGridViewsFactory subscribes in its onCreate.
            // distinctUntilChanged compares sizes with WidgetSize.equals, and each notify makes
            // the platform call the factory's onDataSetChanged to recompute the grid.
            Flowable<WidgetSize> widgetSizeProvider = widgetRepository.getWidgetById(widgetId).map(WidgetSizeMapper.instance).distinctUntilChanged().doOnNext(new Consumer<WidgetSize>() {
                @Override
                public final void accept(WidgetSize it) {
                    AppWidgetManager.getInstance(TouchGridService.this.getApplicationContext()).notifyAppWidgetViewDataChanged(widgetId, R.id.touch_grid_view);
                }
            });
            Intrinsics.checkNotNullExpressionValue(widgetSizeProvider, "widgetPropertiesReposito\u2026_grid_view)\n            }");
            return new TouchGridViewsFactory(context, widgetSizeProvider, createCellClickIntentFactory(widgetId));
        }
        // Reached only when injection did not set the repository. This call throws, so the
        // trailing throw null is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("widgetPropertiesRepository");
        throw null;
    }
}
