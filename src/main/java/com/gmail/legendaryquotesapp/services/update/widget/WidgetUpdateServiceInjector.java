/*
 * Static setters that fill the three public dependency fields of WidgetUpdateService. They must
 * run before the service handles work, because its getters throw while a field is still null. Each
 * setter is a plain field write with no checks.
 */
package com.gmail.legendaryquotesapp.services.update.widget;

import app.widget.model.WidgetRepository;
import app.render.Renderer;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

public final class WidgetUpdateServiceInjector {
    public static void setRenderEngine(WidgetUpdateService service, Renderer renderEngine) {
        service.renderEngine = renderEngine;
    }

    public static void setElementUseCases(WidgetUpdateService service, ElementEditor elementUseCases) {
        service.elementUseCases = elementUseCases;
    }

    public static void setWidgetPropertiesRepository(WidgetUpdateService service, WidgetRepository widgetPropertiesRepository) {
        service.widgetPropertiesRepository = widgetPropertiesRepository;
    }
}
