/*
 * Supplies a fixed widget id as the boxed Integer that starts the cell-click chain through
 * Single.fromCallable.
 */
package com.gmail.legendaryquotesapp.services.widget;

import java.util.concurrent.Callable;

final class WidgetIdCallable implements Callable {

    final int widgetId;

    public final int getWidgetId() {
        return this.widgetId;
    }

    WidgetIdCallable(int widgetId) {
        this.widgetId = widgetId;
    }

    @Override
    public Object call() {
        return this.getWidgetId();
    }

}
