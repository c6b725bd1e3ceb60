package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.presentation.screens.validator.ActivityPrefsInjector;
import com.gmail.legendaryquotesapp.presentation.screens.validator.WidgetValidatorActivity;
import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;
import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateServiceInjector;
import com.gmail.legendaryquotesapp.services.update.wallpaper.AppWallpaperUpdateService;
import com.gmail.legendaryquotesapp.services.update.wallpaper.AppWallpaperUpdateServiceInjector;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateService;
import com.gmail.legendaryquotesapp.services.update.widget.WidgetUpdateServiceInjector;
import com.gmail.legendaryquotesapp.utils.screen.DensitySizeIdentifier;
import com.gmail.legendaryquotesapp.widget.TouchGridService;
import com.gmail.legendaryquotesapp.widget.WidgetPropertiesInjector;

import javax.inject.Provider;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseActivityFieldInjector;
import app.client.base.data.oblelia.DalviVelDataSource;
import app.client.base.data.oblelia.DalviVelRepositoryImplFactory;
import app.dalvivel.DalviVelRepositoryFactory;
import app.oblelia.firebase.FirebaseDalviVelApiFactory;
import app.oblelia.realm.ObleLiaRealmRepositoryFactory;
import app.wallpaper.sync.AssetSyncSource;
import app.wallpaper.sync.WallpaperSyncer;
import app.wallpaper.sync2.WallpaperSyncSource;
import app.wallpaper.sync2.WallpaperSyncStoreFactory;
import app.wallpapers.query.WallpaperRepository;
import dagger.internal.DoubleCheck;
import h.d.a.m.wallpaper.impl.WallpaperRepositoryImpl_Factory;

/**
 * The injectors of the services and the screen that come into the build with the data graph: the
 * quote updater (rotates the quotes of the day, records a favourite from the widget), the widget
 * updater, the app wallpaper updater, the widget's touch grid and the widget validator; and the
 * data sources of the home tab that come with them (the wallpaper of the day and the weekly tips).
 * The renderer, the element editor and the widget store are the component's providers, read when
 * each instance is injected; each injector is the class's own subcomponent builder.
 * (OnZeroHourBroadcastReceiver and QuotesWidgetV2ClickReceiver inject nothing.)
 */
final class DataInjectors {

    private DataInjectors() {
    }

    /**
     * The analytics events come from the area that builds them; the wallpaper of the day is the
     * one {@link #wallpapers} made, which the home tab shares.
     */
    static void register(AppComponentImpl c, Provider<AnalyticsEvents> analyticsEvents, Provider<WallpaperSyncSource> wallpapers) {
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

        AppWallpaperUpdateServiceSubcomponent.Builder wallpaperUpdates = service -> instance -> {
            AppWallpaperUpdateServiceInjector.setSharedPreferences(instance, c.sharedPreferencesProvider.get());
            AppWallpaperUpdateServiceInjector.setWallpaperUseCases(instance, wallpapers.get());
        };
        c.serviceInjectors.put(AppWallpaperUpdateService.class, () -> wallpaperUpdates);

        WidgetValidatorActivitySubcomponent.Builder validators = activity -> instance -> {
            BaseActivityFieldInjector.setUserPreferencesUseCases(instance, c.data.appPreferencesProvider.get());
            BaseActivityFieldInjector.setThemeUseCases(instance, c.data.themePreviewProvider.get());
            ActivityPrefsInjector.setSharedPreferences(instance, c.sharedPreferencesProvider.get());
        };
        c.activityInjectors.put(WidgetValidatorActivity.class, () -> validators);
    }

    /** The wallpaper of the day over the pictures kept in the app's files, filled from the bundled archive. */
    static Provider<WallpaperSyncSource> wallpapers(AppComponentImpl c) {
        Provider<WallpaperRepository> files = (Provider) DoubleCheck.provider((Provider) WallpaperRepositoryImpl_Factory.create(c.contextProvider));
        return (Provider) DoubleCheck.provider((Provider) WallpaperSyncStoreFactory.create(c.data.appPreferencesProvider, files,
                () -> new WallpaperSyncer(files.get(), new AssetSyncSource(c.contextProvider.get()))));
    }

    /** The weekly tips kept in the Realm, with the current one fetched from the tips callable; one store per component. */
    static Provider<DalviVelDataSource> tips(AppComponentImpl c) {
        if (c.tipsProvider != null) {
            return c.tipsProvider;
        }
        Provider<DensitySizeIdentifier> density = () -> DensitySizeIdentifier.Companion.forDensity(
                c.contextProvider.get().getResources().getDisplayMetrics().density);
        c.tipsProvider = (Provider) DoubleCheck.provider((Provider) DalviVelRepositoryImplFactory.create((Provider) DalviVelRepositoryFactory.create(
                (Provider) FirebaseDalviVelApiFactory.create(c.data.firebaseFunctionsProvider, c.data.gsonProvider, density),
                (Provider) ObleLiaRealmRepositoryFactory.create(c.data.realmProvider))));
        return c.tipsProvider;
    }
}
