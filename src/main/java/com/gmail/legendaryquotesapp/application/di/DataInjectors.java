package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.validator.ActivityPrefsInjector;
import com.gmail.legendaryquotesapp.presentation.screens.validator.WidgetValidatorActivity;
import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;
import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateServiceInjector;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateServiceInjector;
import com.gmail.legendaryquotesapp.widget.TouchGridService;
import com.gmail.legendaryquotesapp.widget.WidgetPropertiesInjector;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseActivityFieldInjector;

/**
 * The injectors of the services and the screen that come into the build with the data graph: the
 * quote updater (rotates the quotes of the day, records a favourite from the widget), the widget
 * updater, the widget's touch grid and the widget validator. The renderer, the element editor and
 * the widget store are the component's providers, read when each instance is injected; each
 * injector is the class's own subcomponent builder.
 * (OnZeroHourBroadcastReceiver and QuotesWidgetV2ClickReceiver inject nothing.)
 */
final class DataInjectors {

    private DataInjectors() {
    }

    /** The analytics events come from the area that builds them. */
    static void register(AppComponentImpl c, Provider<AnalyticsEvents> analyticsEvents) {
        QuoteUpdateServiceSubcomponent.Builder quoteUpdates = service -> instance -> {
            QuoteUpdateServiceInjector.setQuoteUseCases(instance, c.data.quotesProvider.get());
            QuoteUpdateServiceInjector.setEditorElements(instance, c.elementEditorProvider.get());
            QuoteUpdateServiceInjector.setSettings(instance, c.widgetRepositoryProvider.get());
            QuoteUpdateServiceInjector.setEventUseCases(instance, analyticsEvents.get());
        };
        c.serviceInjectors.put(QuoteUpdateService.class, () -> quoteUpdates);

        WidgetUpdateServiceSubcomponent.Builder widgetUpdates = service -> instance -> {
            WidgetUpdateServiceInjector.setRenderEngine(instance, c.rendererProvider.get());
            WidgetUpdateServiceInjector.setElementUseCases(instance, c.elementEditorProvider.get());
            WidgetUpdateServiceInjector.setWidgetPropertiesRepository(instance, c.widgetRepositoryProvider.get());
        };
        c.serviceInjectors.put(WidgetUpdateService.class, () -> widgetUpdates);

        TouchGridServiceSubcomponent.Builder touchGrids = service -> instance ->
                WidgetPropertiesInjector.injectWidgetPropertiesRepository(instance, c.widgetRepositoryProvider.get());
        c.serviceInjectors.put(TouchGridService.class, () -> touchGrids);

        WidgetValidatorActivitySubcomponent.Builder validators = activity -> instance -> {
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, c.data.appPreferencesProvider.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, c.data.themePreviewProvider.get());
            ActivityPrefsInjector.setSharedPreferences(instance, c.sharedPreferencesProvider.get());
        };
        c.activityInjectors.put(WidgetValidatorActivity.class, () -> validators);
    }
}
