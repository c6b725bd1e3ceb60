package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;
import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateServiceInjector;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.widget.model.WidgetRepository;
import app.widget.realm.WidgetRepositoryFactory;
import dagger.android.AndroidInjector;

/**
 * The injectors of the data layer's own service: the quote updater that rotates the quotes of the
 * day and records a favourite from the widget. (OnZeroHourBroadcastReceiver, which starts it,
 * injects nothing.)
 */
final class DataInjectors {

    private DataInjectors() {
    }

    /** The analytics events and the element editor come from the areas that build them. */
    static void register(AppComponentImpl c, Provider<AnalyticsEvents> analyticsEvents, Provider<ElementEditor> editorElements) {
        Provider<WidgetRepository> widgets = (Provider) WidgetRepositoryFactory.create(c.data.realmProvider);
        AndroidInjector.Factory<QuoteUpdateService> quoteUpdates = service -> instance -> {
            QuoteUpdateServiceInjector.setQuoteUseCases(instance, c.data.quotesProvider.get());
            QuoteUpdateServiceInjector.setEditorElements(instance, editorElements.get());
            QuoteUpdateServiceInjector.setSettings(instance, widgets.get());
            QuoteUpdateServiceInjector.setEventUseCases(instance, analyticsEvents.get());
        };
        c.serviceInjectors.put(QuoteUpdateService.class, () -> quoteUpdates);
    }
}
