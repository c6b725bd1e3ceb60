/*
 * Sets the activity's three injected fields: the template fragment, the widget repository and the
 * analytics events. The fragment must be set before onCreate runs, since onCreate throws while
 * that field is still null.
 */
package com.gmail.legendaryquotesapp.presentation.screens.widget.deploy;

import app.widget.model.WidgetRepository;
import app.analytics.events.AnalyticsEvents;

import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.WidgetTemplatesFragment;

public final class WidgetDeployInjector {
    public static void injectWidgetTemplatesFragment(
            WidgetDeployActivity widgetDeployActivity, WidgetTemplatesFragment widgetTemplatesFragment) {
        widgetDeployActivity.widgetTemplatesFragment = widgetTemplatesFragment;
    }

    public static void injectWidgetPropertiesRepository(
            WidgetDeployActivity widgetDeployActivity, WidgetRepository widgetRepository) {
        widgetDeployActivity.widgetPropertiesRepository = widgetRepository;
    }

    public static void injectEventUseCases(
            WidgetDeployActivity widgetDeployActivity, AnalyticsEvents analyticsEvents) {
        widgetDeployActivity.eventUseCases = analyticsEvents;
    }
}
