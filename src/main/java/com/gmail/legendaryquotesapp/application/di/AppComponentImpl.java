/*
 * Builds the app's dependency graph in the constructor from the Application that Builder takes.
 * Shared providers for preferences, WorkManager, logging and work scheduling come first, then the
 * data graph, then each area's injector class. Each of those classes gets this component and fills
 * the activity, service, fragment and worker maps and the provider fields. inject hands the
 * results to the Application, and the three injector getters wrap the maps. The inner dispatcher,
 * passed to WorkManagerFactory, looks each worker class name up in workerFactories.
 */
package com.gmail.legendaryquotesapp.application.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.fragment.app.Fragment;

import com.gmail.legendaryquotesapp.application.LegendaryQuotesApplication;
import com.gmail.legendaryquotesapp.application.cache.CacheModule;
import com.gmail.legendaryquotesapp.application.cache.ProvideCacheFactory;
import com.gmail.legendaryquotesapp.application.cache.ProvideDiskCacheFactory;
import com.gmail.legendaryquotesapp.application.di.work.OneTimeUploadProfileChangesFactory;
import com.gmail.legendaryquotesapp.application.di.work.OneTimeWorkRequests;
import com.gmail.legendaryquotesapp.presentation.screens.splash.SplashActivity2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.log.buffer.LogBufferFactory;
import app.log.mapping.LogLevelMapperFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import h.d.a.m.log.LogChannel;
import h.d.a.m.log.LogWriter;
import h.d.a.m.log.Logger;
import h.d.a.m.log.UriSource;
import h.d.a.r.j.pending.PendingChangesChecker;
import h.d.a.workconfig.WorkScheduler;
import h.d.a.workconfig.WorkSchedulerImpl_Factory;
import h.d.a.workconfig.WorkerConfig;

/**
 * Builds the graph by hand through the project's own factories, as Dagger's generated component
 * would: singletons are wrapped in DoubleCheck, everything else is made on each get().
 */
public final class AppComponentImpl implements AppComponent {
    private final ApplicationModule applicationModule = new ApplicationModule();
    private final CacheModule cacheModule = new CacheModule();

    /**
     * These providers are package-private, as are the maps and provider fields below, so the
     * injector classes, which receive this component, can read and fill them.
     */
    final Provider<Context> contextProvider;
    final Provider<SharedPreferences> sharedPreferencesProvider;
    final Provider<WorkManager> workManagerProvider;
    private final Provider<LogChannel> logChannelProvider;
    private final Provider<LogWriter> logWriterProvider;
    private final Provider<UriSource> logFilesProvider;
    /**
     * The only Logger that loggers() returns, made by LogLevelMapperFactory over
     * logWriterProvider.
     */
    private final Provider<Logger> fileLoggerProvider;
    private final Provider<WorkScheduler> workSchedulerProvider;
    private final Provider<WorkerConfig> uploadProfileChangesWorkProvider;

    /**
     * Injector factories by injected class, as Dagger's generated component keeps them; each
     * activity, service and fragment joins its map through its subcomponent as it comes into the build.
     */
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors = new HashMap<>();
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> serviceInjectors = new HashMap<>();
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors = new HashMap<>();

    /** The data singletons the screens and services share. */
    final DataGraph data;

    /** What the Application takes besides the maps; each area's injectors set the one it makes. */
    Provider<app.render.Renderer> rendererProvider;
    /**
     * These fields start null, and only the register calls in the constructor set them. inject
     * calls get on the element editor, widget repository and system messenger providers, so a
     * registration that leaves one of them null makes inject throw NullPointerException.
     */
    Provider<com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor> elementEditorProvider;
    Provider<app.widget.model.WidgetRepository> widgetRepositoryProvider;
    Provider<app.messaging.system.SystemMessenger> systemMessengerProvider;
    /** The weekly tips store, which the home tab and the favourites' tips page share (DataInjectors.tips makes it once). */
    Provider<app.client.base.data.oblelia.DalviVelDataSource> tipsProvider;
    /** The editor's project and element stores and the stock library, one each, which the editor and the customise tab share. */
    Provider<com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository> editorProjectsProvider;
    Provider<com.gmail.legendaryquotesapp.io.editor.EditorElementRepository> editorElementsProvider;
    Provider<app.state.editor.EditorApi> editorApiProvider;

    /** The workers' own factories by worker class name; WorkManager asks the dispatcher below. */
    final Map<String, Provider<? extends com.gmail.legendaryquotesapp.application.WorkerFactory>> workerFactories = new HashMap<>();

    /** The periodic work that WorkScheduler.enqueueAll schedules. */
    final Set<WorkerConfig> periodicWorkConfigs = new java.util.LinkedHashSet<>();

    /**
     * The steps run in dependency order. Each provider exists before a factory that takes it, and
     * data is built before the splash injector and the area registrations read it. userChanges is
     * declared before MessagingInjectors takes it and is filled only after ProfileInjectors
     * returns the sign-in sender.
     */
    private AppComponentImpl(Application application) {
        // InstanceFactory returns this same Application on every get.
        contextProvider = InstanceFactory.create((Context) application);
        // DoubleCheck builds the value on the first get and returns that same value afterwards;
        // the providers wrapped this way are the graph's singletons.
        sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(applicationModule, contextProvider));
        // The dispatcher reads workerFactories only when createWorker is called, not now, so it
        // still finds the factories that the registrations below add.
        Provider<WorkerFactory> workerFactoryProvider = InstanceFactory.create((WorkerFactory) new DispatchingWorkerFactory());
        workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(applicationModule, contextProvider, workerFactoryProvider));
        // logChannel() and inject both get the one channel this provider builds first.
        logChannelProvider = (Provider) DoubleCheck.provider((Provider) LogBufferFactory.getInstance());
        logWriterProvider = DoubleCheck.provider(ProvideDiskCacheFactory.create(cacheModule, contextProvider));
        logFilesProvider = DoubleCheck.provider(ProvideCacheFactory.create(cacheModule, contextProvider));
        // This takes logWriterProvider, so that provider has to be built first.
        fileLoggerProvider = (Provider) DoubleCheck.provider((Provider) LogLevelMapperFactory.create(logWriterProvider));
        // The periodic configs of PeriodicWorkRequests join this set as their workers register (WorkInjectors).
        Provider<Set<WorkerConfig>> periodicWorkConfigsProvider = InstanceFactory.create(periodicWorkConfigs);
        // This provider is not wrapped in DoubleCheck, so every workScheduler() call, inject's
        // included, asks the factory again. Each call gets the same WorkManager and the same
        // periodicWorkConfigs set, which WorkInjectors fills later in this constructor.
        workSchedulerProvider = (Provider) WorkSchedulerImpl_Factory.create(workManagerProvider, periodicWorkConfigsProvider);
        // Also uncached: each uploadProfileChangesWork() call asks the factory again.
        uploadProfileChangesWorkProvider = OneTimeUploadProfileChangesFactory.create(new OneTimeWorkRequests());
        data = new DataGraph(contextProvider, sharedPreferencesProvider);
        // The subcomponent builder and the injector are both lambdas: injecting a SplashActivity2
        // sets its two fields from the providers' values at that moment.
        SplashActivitySubcomponent.Builder splash = activity -> (SplashActivitySubcomponent) instance -> {
            instance.userPreferencesUseCases = data.appPreferencesProvider.get();
            instance.sharedPreferences = sharedPreferencesProvider.get();
        };
        // The map's provider hands back this same builder on every get.
        activityInjectors.put(SplashActivity2.class, () -> splash);
        // Each area's injectors join the maps above here, one line each, as its classes come into the build.
        WidgetInjectors.register(this);
        // The profile's sign-in sender, registered below, handles a retried user change (the messenger is built first).
        dagger.internal.DelegateFactory<app.signout.RequestSender> userChanges = new dagger.internal.DelegateFactory<>();
        MessagingInjectors.register(this, userChanges);
        TemplatesInjectors.register(this);
        EditorInjectors.register(this);
        FavoritesInjectors.register(this, DataInjectors.tips(this));
        WorkInjectors.register(this, logFilesProvider, logWriterProvider);
        Provider<app.signout.RequestSender> signIn = ProfileInjectors.register(this);
        dagger.internal.DelegateFactory.setDelegate(userChanges, signIn);
        // This takes signIn, so it must run after ProfileInjectors.
        BillingInjectors.register(this, data.appPreferencesProvider, data.themePreviewProvider, data.userMergeSourceProvider,
                data.analyticsEventsProvider, signIn, data.promotionsProvider, data.entitlementsProvider);
        ExploreInjectors.register(this, data.analyticsEventsProvider);
        // One wallpaper source is made here and handed to both DataInjectors.register and
        // HomeInjectors.
        Provider<app.wallpaper.sync2.WallpaperSyncSource> wallpapers = DataInjectors.wallpapers(this);
        DataInjectors.register(this, data.analyticsEventsProvider, wallpapers);
        HomeInjectors.register(this, data.appPreferencesProvider, data.themePreviewProvider, data.analyticsEventsProvider,
                data.entitlementsProvider, wallpapers, DataInjectors.tips(this));
        CustomiseTabInjectors.register(this);
    }

    /**
     * Use it as createFactory().application(app).build().
     */
    public static Builder createFactory() {
        return new Builder();
    }

    @Override
    public void inject(LegendaryQuotesApplication application) {
        application.dispatchingActivityInjector = activityInjector();
        application.dispatchingServiceInjector = serviceInjector();
        application.dispatchingFragmentInjector = supportFragmentInjector();
        application.quoteUseCases = data.quotesProvider.get();
        application.servicesInitializer = workScheduler();
        application.loggers = loggers();
        application.logQueue = logChannel();
        application.elementUseCases = elementEditorProvider.get();
        application.widgetPropertiesRepository = widgetRepositoryProvider.get();
        // The renderer provider itself is passed, not a value, so the Application decides when to
        // get one.
        application.renderEngineProvider = rendererProvider;
        application.systemMessagingUseCases = systemMessengerProvider.get();
        // Each inject makes a new PendingChangesChecker over the value of
        // data.profileChangesProvider.
        application.observePendingProfileChanges = new PendingChangesChecker(data.profileChangesProvider.get());
        application.remoteConfig = data.configProvider.get();
        application.uploadUserProfileWorker = uploadProfileChangesWork();
    }

    @Override
    public SharedPreferences sharedPreferences() {
        return sharedPreferencesProvider.get();
    }

    @Override
    public WorkManager workManager() {
        return workManagerProvider.get();
    }

    @Override
    public LogChannel logChannel() {
        return logChannelProvider.get();
    }

    @Override
    public Set<Logger> loggers() {
        // A one-item set: the file logger is the only Logger.
        return Collections.singleton(fileLoggerProvider.get());
    }

    @Override
    public UriSource logFiles() {
        return logFilesProvider.get();
    }

    @Override
    public WorkScheduler workScheduler() {
        return workSchedulerProvider.get();
    }

    @Override
    public WorkerConfig uploadProfileChangesWork() {
        return uploadProfileChangesWorkProvider.get();
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        // Each call makes a new dispatcher over this map, and the empty second map means no
        // injector factories are keyed by class name. The service and fragment getters work the
        // same way.
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectors, Collections.emptyMap());
    }

    @Override
    public DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(serviceInjectors, Collections.emptyMap());
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap());
    }

    public static final class Builder {
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public AppComponent build() {
            // Without an Application the graph has no Context to build from.
            if (application == null) {
                throw new IllegalStateException("application must be set");
            }
            return new AppComponentImpl(application);
        }
    }

    /** Hands each worker class to the factory registered for it; unknown ones get the default. */
    private final class DispatchingWorkerFactory extends WorkerFactory {
        @Override
        public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
            // Each call gets a factory from the provider and has it build the worker. A class name
            // with no entry returns null, which makes WorkManager fall back to its default
            // creation.
            Provider<? extends com.gmail.legendaryquotesapp.application.WorkerFactory> factory = workerFactories.get(workerClassName);
            return factory == null ? null : factory.get().createWorker(appContext, workerParameters);
        }
    }
}
