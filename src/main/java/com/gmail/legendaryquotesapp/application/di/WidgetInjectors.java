package com.gmail.legendaryquotesapp.application.di;

import javax.inject.Provider;

import app.widget.model.WidgetRepository;
import app.widget.realm.WidgetRepositoryFactory;
import dagger.internal.DoubleCheck;

/**
 * The home-screen widgets' part of the graph: the widget store (the size and linked project of
 * each placed widget) over the Realm, which the Application, the widget services and the deploy
 * screen share.
 */
final class WidgetInjectors {

    private WidgetInjectors() {
    }

    static void register(AppComponentImpl c) {
        c.widgetRepositoryProvider = (Provider) DoubleCheck.provider((Provider) WidgetRepositoryFactory.create(c.data.realmProvider));
    }
}
