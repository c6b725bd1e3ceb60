/*
 * Supplies the clickable cells of the widget's touch grid. onCreate subscribes to the size stream
 * and stores the latest WidgetSize. onDataSetChanged turns that size into cell dimensions, grid
 * width and cell count. getViewAt then maps each position to a row and column and gives the cell a
 * fill-in intent carrying its pixel offset and size, and onDestroy disposes the subscription.
 */
package com.gmail.legendaryquotesapp.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.gmail.legendaryquotesapp.R;

import app.FeatureModule;
import app.android.utils.DensityUtils;
import app.android.dimension.DimensionUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TouchGridViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Function4<Integer, Integer, Integer, Integer, Intent> cellClickIntentFactory;
    /**
     * Starts at 0, so the grid has no cells until onDataSetChanged finds a usable size.
     */
    private int cellCount;
    private int cellHeight;
    private int cellWidth;
    private final Context context;
    private int gridWidthPx;
    private Disposable subscription;
    private final Flowable<WidgetSize> widgetSizeProvider;
    private WidgetSize widgetSize;

    public TouchGridViewsFactory(Context context, Flowable<WidgetSize> widgetSizeProvider, Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, ? extends Intent> cellClickIntentFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(widgetSizeProvider, "widgetSizeProvider");
        Intrinsics.checkNotNullParameter(cellClickIntentFactory, "cellClickIntentFactory");
        this.context = context;
        this.widgetSizeProvider = widgetSizeProvider;
        this.cellClickIntentFactory = (Function4<Integer, Integer, Integer, Integer, Intent>) cellClickIntentFactory;
        this.cellWidth = 24;
        this.cellHeight = 24;
        // Starting with an already disposed Disposable gives onDestroy something to dispose even
        // if onCreate never subscribed.
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkNotNullExpressionValue(disposed, "Disposables.disposed()");
        this.subscription = disposed;
    }

    @Override
    public int getCount() {
        return this.cellCount;
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(this.context.getPackageName(), R.layout.widget_touch_grid_cell);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.widget_touch_grid_cell);
        int cellWidth = this.cellWidth;
        // Both guards prevent a division by zero below. The cell is still returned, but without a
        // bitmap or a click intent.
        if (cellWidth == 0) {
            Timber.tag(FeatureModule.WIDGET.getDisplayName()).w("Cell width is 0.");
            return views;
        }
        int columnCount = this.gridWidthPx / cellWidth;
        if (columnCount == 0) {
            Timber.tag(FeatureModule.WIDGET.getDisplayName()).w("Column count is 0.");
            return views;
        }
        // Positions fill rows from left to right. With gridWidthPx 600 and cellWidth 47 there are
        // 12 columns, so position 30 is row 2, column 6, at offsetX 282 and offsetY 2 ×
        // cellHeight.
        int row = position / columnCount;
        int column = position % columnCount;
        int offsetX = column * cellWidth;
        int offsetY = row * this.cellHeight;

        // A blank ALPHA_8 bitmap of toPixels(24) by cellHeight is set on the cell image. The
        // fill-in intent merges with the pending-intent template that the widget renderer sets on
        // the grid.
        views.setImageViewBitmap(R.id.widget_touch_cell, Bitmap.createBitmap(DimensionUtils.toPixels(24), this.cellHeight, Bitmap.Config.ALPHA_8));
        views.setOnClickFillInIntent(R.id.widget_touch_cell, this.cellClickIntentFactory.invoke(offsetX, offsetY, Integer.valueOf(this.cellWidth), Integer.valueOf(this.cellHeight)));
        return views;
    }

    @Override
    public void onCreate() {
        Disposable subscription = this.widgetSizeProvider
            .subscribe(new Consumer<WidgetSize>() {
                @Override
                public final void accept(WidgetSize t) {
                    // Only stores the size. The grid is recomputed when the service's notify call
                    // triggers onDataSetChanged.
                    TouchGridViewsFactory.this.widgetSize = t;
                }
            });

        Intrinsics.checkNotNullExpressionValue(subscription, "widgetSizeProvider\n     \u2026widgetSize = it\n        }");
        this.subscription = subscription;
    }

    @Override
    public void onDataSetChanged() {
        boolean hasSize = true;
        WidgetSize currentSize = this.widgetSize;
        int maxHeight = currentSize != null ? currentSize.getMaxHeight() : 0;
        WidgetSize sizeForWidth = this.widgetSize;
        int minWidth = sizeForWidth != null ? sizeForWidth.getMinWidth() : 0;
        // A missing size reads as 0, so a null widgetSize, a zero max height or a zero min width
        // all leave the grid empty.
        if (maxHeight == 0 || minWidth == 0) {
            hasSize = false;
        }
        if (hasSize) {
            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            float widgetSizeMultiplier = DensityUtils.widgetHorizontalMultiplier(resources);
            // Scales 24 by the horizontal multiplier and trims 2%, so a multiplier of 2 gives
            // (int) 47.04 = 47 px.
            this.cellWidth = (int) ((24 * widgetSizeMultiplier) * 0.98f);
            this.cellHeight = DimensionUtils.toPixels(24);
            this.gridWidthPx = (int) (((float) minWidth) * widgetSizeMultiplier);
            // Columns round down and rows round up. With gridWidthPx 600, cellWidth 47,
            // toPixels(maxHeight) 400 and cellHeight 48, the count is 12 × ceil(8.33) = 12 × 9 =
            // 108 cells.
            this.cellCount = (this.gridWidthPx / this.cellWidth) * ((int) ((float) Math.ceil((double) (((float) DimensionUtils.toPixels(maxHeight)) / ((float) this.cellHeight)))));
            return;
        }
        this.cellCount = 0;
    }

    @Override
    public void onDestroy() {
        // The dispose is posted to the main looper, so it runs later on the main thread rather
        // than within this callback.
        new Handler(this.context.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                TouchGridViewsFactory.this.subscription.dispose();
            }
        });
    }
}
