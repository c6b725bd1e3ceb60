/*
 * Static setters that fill a WidgetCellClickService's actions handler, element editor and widget
 * repository fields. Each one writes its argument straight into the matching field. They have to
 * run before the service reads those fields.
 */
package com.gmail.legendaryquotesapp.services.widget;

import app.widget.model.WidgetRepository;

import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

public final class WidgetCellClickServiceInjector {
    public static void setClickHandler(WidgetCellClickService widgetCellClickService, WidgetActionsHandler widgetActionsHandler) {
        widgetCellClickService.actionsHandler = widgetActionsHandler;
    }

    public static void setEditorElement(WidgetCellClickService widgetCellClickService, ElementEditor elementEditor) {
        widgetCellClickService.elementUseCases = elementEditor;
    }

    public static void setCellRepository(WidgetCellClickService widgetCellClickService, WidgetRepository widgetRepository) {
        widgetCellClickService.widgetPropertiesRepository = widgetRepository;
    }
}
