/*
 * Wires the background work into the component. register puts one factory per worker into
 * c.workerFactories and five periodic requests into c.periodicWorkConfigs, one request for each
 * registered worker. Most dependencies come from the shared DataGraph in c.data. The log file
 * source and log writer come from the caller. register writes into the component's collections, so
 * it has to run before anything reads them.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.di.sync.ContentSyncFactory;
import com.gmail.legendaryquotesapp.application.di.sync.FirebaseSourceFactory;
import com.gmail.legendaryquotesapp.application.di.sync.FontsSourceFactory;
import com.gmail.legendaryquotesapp.application.di.sync.FontsSyncFactory;
import com.gmail.legendaryquotesapp.application.di.sync.SyncModule;
import com.gmail.legendaryquotesapp.application.di.sync.SyncSourceModule;
import com.gmail.legendaryquotesapp.application.di.sync.WallpapersSourceFactory;
import com.gmail.legendaryquotesapp.application.di.sync.WallpapersSyncFactory;
import com.gmail.legendaryquotesapp.application.di.work.PeriodicFetchMissingAuthorsFactory;
import com.gmail.legendaryquotesapp.application.di.work.PeriodicNewContentSyncFactory;
import com.gmail.legendaryquotesapp.application.di.work.PeriodicSyncUserProfileFactory;
import com.gmail.legendaryquotesapp.application.di.work.PeriodicUploadLogsFactory;
import com.gmail.legendaryquotesapp.application.di.work.PeriodicUploadProfileChangesFactory;
import com.gmail.legendaryquotesapp.application.di.work.PeriodicWorkRequests;
import com.gmail.legendaryquotesapp.services.maintenance.FetchMissingAuthorsWorker;
import com.gmail.legendaryquotesapp.services.maintenance.FetchMissingAuthorsWorkerFactory;
import com.gmail.legendaryquotesapp.services.sync.NewContentSyncWorker;
import com.gmail.legendaryquotesapp.services.sync.NewContentSyncWorker_Factory;
import com.gmail.legendaryquotesapp.services.sync.SyncUserProfileWorker;
import com.gmail.legendaryquotesapp.services.sync.SyncUserProfileWorker_Factory;
import com.gmail.legendaryquotesapp.services.sync.UploadUserProfileChangesWorker;
import com.gmail.legendaryquotesapp.services.sync.UploadUserProfileChangesWorker_Factory;
import com.gmail.legendaryquotesapp.services.upload.LogsUploadWorker;
import com.gmail.legendaryquotesapp.services.upload.LogsUploadWorkerProvider;
import com.gmail.legendaryquotesapp.utils.screen.DensitySizeIdentifier;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;

import app.dalvivel.DalviVelRepositoryFactory;
import app.fonts.LocalFontRepository;
import app.log.upload.firebase.FirebaseUploaderFactory;
import app.note.sync.NoteSyncer;
import app.notes.repository.delegate.NoteRepositoryDelegate;
import app.notes.repository.realm.NoteRealmRepository;
import app.oblelia.firebase.FirebaseDalviVelApiFactory;
import app.oblelia.realm.ObleLiaRealmRepositoryFactory;
import app.profile.billingsync.BillingProfileSync;
import app.profile.sync.ProfileSyncUseCaseFactory;
import app.sync.Syncer;
import app.sync.categories.ContentSyncer;
import app.user.impl.FirebaseTokenProvider;
import dagger.internal.DoubleCheck;
import h.d.a.m.id.uuid.UuidGenerator;
import h.d.a.m.log.LogWriter;
import h.d.a.m.log.UriSource;
import h.d.a.m.wallpaper.impl.WallpaperRepositoryImpl_Factory;

/**
 * The background jobs: each worker's own factory joins the component's worker factories under the
 * worker's class name, and each periodic request joins the set that WorkScheduler.enqueueAll
 * schedules at start.
 */
final class WorkInjectors {
    /**
     * Static wiring only, so there are never instances.
     */
    private WorkInjectors() {
    }

    /**
     * logFiles and logWriter are used only by the log upload worker's factory; every other
     * dependency is read from the component.
     */
    static void register(AppComponentImpl c, Provider<UriSource> logFiles, Provider<LogWriter> logWriter) {
        // Local alias for the component's data graph, so the chains below stay short.
        DataGraph data = c.data;
        // The content sync worker gets the lazily built syncer set from syncers(c), plus the user
        // merge source.
        c.workerFactories.put(NewContentSyncWorker.class.getName(),
                NewContentSyncWorker_Factory.create(syncers(c), data.userMergeSourceProvider));
        // The missing-authors worker needs only the quotes repository and the authors provider.
        c.workerFactories.put(FetchMissingAuthorsWorker.class.getName(),
                FetchMissingAuthorsWorkerFactory.create(data.quotesRepositoryProvider, data.authorsProvider));
        // The uploader is built over FirebaseStorageFactory on a new ApplicationModule, not on an
        // instance taken from the component.
        c.workerFactories.put(LogsUploadWorker.class.getName(), LogsUploadWorkerProvider.create(logFiles, logWriter,
                data.userMergeSourceProvider, (Provider) FirebaseUploaderFactory.create(FirebaseStorageFactory.create(new ApplicationModule()))));
        // The density is read from the context's display metrics on each call, not captured once
        // at registration; the raw float (for example 2.0) goes to forDensity.
        Provider<DensitySizeIdentifier> density = () -> DensitySizeIdentifier.Companion.forDensity(
                c.contextProvider.get().getResources().getDisplayMetrics().density);
        // The profile sync use case combines profile changes, the user merge source, quote and
        // user preferences, a DalviVel repository over the Firebase functions API and the ObleLia
        // Realm repository, a NoteSyncer and the change ID formatter. The NoteSyncer lambda
        // creates a new syncer on every call.
        c.workerFactories.put(SyncUserProfileWorker.class.getName(), SyncUserProfileWorker_Factory.create((Provider)
                ProfileSyncUseCaseFactory.create(data.profileChangesProvider, data.userMergeSourceProvider,
                        data.quotePreferencesProvider, data.userPreferencesProvider,
                        (Provider) DalviVelRepositoryFactory.create((Provider) FirebaseDalviVelApiFactory.create(
                                data.firebaseFunctionsProvider, data.gsonProvider, density),
                                (Provider) ObleLiaRealmRepositoryFactory.create(data.realmProvider)),
                        () -> new NoteSyncer(data.noteRepositoryProvider.get(), data.profileChangesProvider.get()),
                        data.profileChangeIdFormatterProvider)));
        // The profile changes upload worker depends only on the billing profile sync.
        c.workerFactories.put(UploadUserProfileChangesWorker.class.getName(), UploadUserProfileChangesWorker_Factory.create(
                data.billingProfileSyncProvider));

        // One PeriodicWorkRequests instance backs all five request builders below.
        PeriodicWorkRequests requests = new PeriodicWorkRequests();
        c.periodicWorkConfigs.add(PeriodicNewContentSyncFactory.provideNewContentSyncRequest(requests));
        c.periodicWorkConfigs.add(PeriodicFetchMissingAuthorsFactory.provideFetchMissingAuthorsRequest(requests));
        c.periodicWorkConfigs.add(PeriodicUploadLogsFactory.provideUploadLogsRequest(requests));
        c.periodicWorkConfigs.add(PeriodicSyncUserProfileFactory.provideSyncUserProfileRequest(requests));
        c.periodicWorkConfigs.add(PeriodicUploadProfileChangesFactory.provideUploadProfileChangesRequest(requests));
    }

    /** What the periodic content sync runs: new quotes with their authors and categories, fonts and wallpapers. */
    private static Provider<Set<Syncer>> syncers(AppComponentImpl c) {
        // Builds the three syncers' factories and returns a provider that joins them into one set.
        DataGraph data = c.data;
        // The two module instances are created here and shared by all three syncer factories.
        SyncModule module = new SyncModule();
        SyncSourceModule sources = new SyncSourceModule();
        // Content comes from a Firebase source that uses the functions client, Gson and the app
        // preferences.
        Provider<Syncer> content = ContentSyncFactory.create(module, data.contentProvider, FirebaseSourceFactory.create(sources,
                data.firebaseFunctionsProvider, data.gsonProvider, data.appPreferencesProvider));
        // The font and wallpaper sources below are both built from the context provider.
        Provider<Syncer> fonts = FontsSyncFactory.create(module, data.fontsProvider,
                FontsSourceFactory.create(sources, c.contextProvider));
        Provider<Syncer> wallpapers = WallpapersSyncFactory.create(module, (Provider) WallpaperRepositoryImpl_Factory.create(
                c.contextProvider), WallpapersSourceFactory.create(sources, c.contextProvider));
        // DoubleCheck builds the set on the first get() and returns that same set afterwards; the
        // three syncers are fetched from their providers only at that point.
        return DoubleCheck.provider(() -> {
            // LinkedHashSet keeps iteration in insertion order: content, then fonts, then
            // wallpapers. A syncer equal to one already added would be dropped.
            Set<Syncer> set = new LinkedHashSet<>();
            set.add(content.get());
            set.add(fonts.get());
            set.add(wallpapers.get());
            return set;
        });
    }
}
