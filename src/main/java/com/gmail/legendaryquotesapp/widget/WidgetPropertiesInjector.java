/*
 * Sets the repository on TouchGridService; this must run before onGetViewFactory, which throws
 * while the field is null.
 */
package com.gmail.legendaryquotesapp.widget;

import app.widget.model.WidgetRepository;

public final class WidgetPropertiesInjector {
    public static void injectWidgetPropertiesRepository(TouchGridService $this, WidgetRepository widgetPropertiesRepository) {
        $this.widgetPropertiesRepository = widgetPropertiesRepository;
    }
}
