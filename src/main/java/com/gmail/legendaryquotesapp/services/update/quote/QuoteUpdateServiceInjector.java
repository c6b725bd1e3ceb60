/*
 * Static setters that assign each injectable field of QuoteUpdateService on a given instance:
 * settings, quoteUseCases, editorElements and eventUseCases. Each writes the public field
 * directly, so whatever argument is passed, null included, is stored as is.
 */
package com.gmail.legendaryquotesapp.services.update.quote;

import app.widget.model.WidgetRepository;
import app.analytics.events.AnalyticsEvents;
import app.quote.feed.QuotesViewModel;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

public final class QuoteUpdateServiceInjector {
    public static void setSettings(QuoteUpdateService service, WidgetRepository settings) {
        service.settings = settings;
    }
    
    public static void setQuoteUseCases(QuoteUpdateService service, QuotesViewModel quoteUseCases) {
        service.quoteUseCases = quoteUseCases;
    }
    
    public static void setEditorElements(QuoteUpdateService service, ElementEditor editorElements) {
        service.editorElements = editorElements;
    }
    
    public static void setEventUseCases(QuoteUpdateService service, AnalyticsEvents eventUseCases) {
        service.eventUseCases = eventUseCases;
    }
}
