package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.services.widget.QuoteWidgetActionHandler;
import com.gmail.legendaryquotesapp.services.widget.WidgetActionsHandler;
import com.gmail.legendaryquotesapp.services.widget.WidgetCellClickService;
import com.gmail.legendaryquotesapp.services.widget.WidgetCellClickServiceInjector;

import javax.inject.Provider;

import app.widget.model.WidgetRepository;
import app.widget.realm.WidgetRepositoryFactory;
import dagger.internal.DoubleCheck;

/**
 * The home-screen widgets' part of the graph: the widget store (the size and linked project of
 * each placed widget) over the Realm, which the Application, the widget services and the deploy
 * screen share, and the service that runs a tapped widget element's action.
 */
final class WidgetInjectors {

    private WidgetInjectors() {
    }

    static void register(AppComponentImpl c) {
        c.widgetRepositoryProvider = (Provider) DoubleCheck.provider((Provider) WidgetRepositoryFactory.create(c.data.realmProvider));

        // A tap on a widget element runs its action over the editor's stores, read when the service is injected.
        Provider<WidgetActionsHandler> actions = DoubleCheck.provider(() -> new QuoteWidgetActionHandler(c.contextProvider.get(),
                c.data.quotesProvider.get(), c.editorProjectsProvider.get(), c.editorElementsProvider.get(), c.elementEditorProvider.get()));
        WidgetCellClickServiceSubcomponent.Builder clicks = service -> instance -> {
            WidgetCellClickServiceInjector.setCellRepository(instance, c.widgetRepositoryProvider.get());
            WidgetCellClickServiceInjector.setEditorElement(instance, c.elementEditorProvider.get());
            WidgetCellClickServiceInjector.setClickHandler(instance, actions.get());
        };
        c.serviceInjectors.put(WidgetCellClickService.class, () -> clicks);
    }
}
