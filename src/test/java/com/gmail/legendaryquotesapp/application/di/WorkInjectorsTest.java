package com.gmail.legendaryquotesapp.application.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.gmail.legendaryquotesapp.application.LegendaryQuotesApplication;
import com.gmail.legendaryquotesapp.services.maintenance.FetchMissingAuthorsWorker;
import com.gmail.legendaryquotesapp.services.sync.NewContentSyncWorker;
import com.gmail.legendaryquotesapp.services.sync.SyncUserProfileWorker;
import com.gmail.legendaryquotesapp.services.sync.UploadUserProfileChangesWorker;
import com.gmail.legendaryquotesapp.services.upload.LogsUploadWorker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.MessageType;
import app.author.lookup.AuthorRealm;
import app.messaging.system.SystemMessenger;
import app.profile.changes.FirebaseProfileChangesApi;
import app.profile.changes.ProfileChangeFragment;
import app.profile.changes.ProfileChangesRequest;
import app.quotes.model.QuotesFilter;
import app.quotes.realm.QuoteRealm;
import h.d.a.m.log.Logger;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

/** The background jobs as the component builds them for WorkManager (the app start's scheduling, content sync, missing authors, logs, profile sync). */
@RunWith(RobolectricTestRunner.class)
public class WorkInjectorsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppComponentImpl component;
    private Realm realm;

    @Before
    public void buildTheComponent() {
        // Not inline: the user lookup times out on the main thread, which an inline scheduler would wait out first.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.single());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Realm.init(app);
        component = (AppComponentImpl) AppComponentImpl.createFactory().application(app).build();
        realm = component.data.realmProvider.get();
        realm.executeTransaction(r -> {
            r.where(QuoteRealm.class).findAll().deleteAllFromRealm();
            r.where(AuthorRealm.class).findAll().deleteAllFromRealm();
        });
    }

    @After
    public void reset() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * The running app has stored the signed-in user in place of an earlier one (as its start does) before the periodic work
     * comes; the store's change reaches the stream on the main looper, so the looper runs while the test waits.
     */
    private void userStored() {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        TestSubscriber<?> stored = component.data.userMergeSourceProvider.get().getUserState()
                .filter(user -> user.isDefined() && user.orNull().getUid().equals(uid)).test();
        for (int i = 0; i < 200 && stored.valueCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            stored.awaitTerminalEvent(50, TimeUnit.MILLISECONDS);
        }
        stored.assertNoErrors().assertValueCount(1).dispose();
    }

    /** Creates the worker through the factory the component registered for its class, and runs its work. */
    private ListenableWorker.Result run(Class<? extends RxWorker> worker) {
        return created(worker, Data.EMPTY).createWork().blockingGet();
    }

    private RxWorker created(Class<? extends RxWorker> worker, Data input) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        return (RxWorker) component.workerFactories.get(worker.getName()).get().createWorker(app, params);
    }

    /** Runs the profile upload worker; the instance id's task answers on the main thread, so the main looper runs while the work waits. */
    private ListenableWorker.Result upload(Data input) {
        TestObserver<ListenableWorker.Result> upload = created(UploadUserProfileChangesWorker.class, input).createWork().test();
        for (int i = 0; i < 100 && upload.valueCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            upload.awaitTerminalEvent(50, TimeUnit.MILLISECONDS);
        }
        return upload.values().get(0);
    }

    private List<String> pendingChangeIds() {
        List<String> ids = new ArrayList<>();
        component.data.profileChangesProvider.get().getLatestDeserializedChanges(false).blockingGet().forEach(change -> ids.add(change.getId()));
        return ids;
    }

    @Test
    public void startSchedulesEachPeriodicJobUnderItsName() throws Exception {
        component.workScheduler().enqueueAll();

        for (String name : Arrays.asList("new_content_sync", "fetch_missing_authors", "upload_logs",
                "sync_user_profile_worker", "upload_profile_changes")) {
            List<WorkInfo> infos = component.workManager().getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, infos.size());
            assertEquals(name, WorkInfo.State.ENQUEUED, infos.get(0).getState());
        }
    }

    @Test
    public void newContentSyncStoresTheServersNewQuotesWithTheirAuthors() {
        FirebaseAuth.getInstance().signInAnonymously();

        assertEquals(ListenableWorker.Result.success(), run(NewContentSyncWorker.class));

        QuoteRealm quote = realm.where(QuoteRealm.class).equalTo("id", "q01").findFirst();
        assertEquals("Confucius", quote.getAuthor().getName());
    }

    @Test
    public void missingAuthorsAreFilledInAndQuotesTheServerDoesNotKnowAreDeleted() {
        realm.executeTransaction(r -> {
            AuthorRealm seneca = new AuthorRealm();
            seneca.realmSet$_id("seneca");
            seneca.realmSet$_name("Seneca");
            seneca.realmSet$authorQuotes(new RealmList<>());
            r.insertOrUpdate(seneca);
            for (String id : Arrays.asList("q05", "gone")) {
                QuoteRealm quote = new QuoteRealm();
                quote.realmSet$_id(id);
                quote.realmSet$_text("text of " + id);
                r.insertOrUpdate(quote);
            }
        });

        assertEquals(ListenableWorker.Result.success(), run(FetchMissingAuthorsWorker.class));

        assertEquals("Seneca", realm.where(QuoteRealm.class).equalTo("id", "q05").findFirst().getAuthor().getName());
        assertNull(realm.where(QuoteRealm.class).equalTo("id", "gone").findFirst());
    }

    @Test
    public void logsAreUploadedForTheUserAndThenDeleted() throws Exception {
        for (Logger logger : component.loggers()) {
            logger.log(Log.WARN, "Maintenance", "authors repaired", null).blockingAwait();
        }
        List<Uri> logs = component.logFiles().observeUris().blockingGet();
        assertEquals(1, logs.size());
        FirebaseAuth.getInstance().signInAnonymously();
        userStored();

        assertEquals(ListenableWorker.Result.success(), run(LogsUploadWorker.class));

        String uid = component.data.userMergeSourceProvider.get().getUserChanges().blockingGet().orNull().getUid();
        File stored = FirebaseStorage.getInstance().getReference("logs/" + uid + "/maintenance.log").getLocalFile();
        assertTrue(new String(Files.readAllBytes(stored.toPath()), "UTF-8").contains("authors repaired"));
        assertFalse(new File(logs.get(0).getPath()).exists());
    }

    @Test
    public void profileSyncBringsTheAccountsFavouritesFromTheServer() {
        FirebaseAuth.getInstance().signInWithStandInAccount();
        userStored();
        new FirebaseProfileChangesApi(FirebaseFunctions.getInstance(), new Gson()).postChanges(new ProfileChangesRequest(
                Collections.singletonMap("favoriteQuotes", Collections.singletonMap("ids", new ProfileChangeFragment[]{
                        new ProfileChangeFragment("q01", Collections.singletonMap("q01", true))})), "other-device")).blockingGet();

        assertEquals(ListenableWorker.Result.success(), run(SyncUserProfileWorker.class));

        assertTrue(component.data.quotePreferencesProvider.get().getFavoriteQuoteIds(QuotesFilter.Companion.getDEFAULT()).blockingFirst().contains("q01"));
    }

    /** A like recorded as home and explore record it (shouldSync) is sent as a profile change by the upload worker; the server holds it and no change is left pending. */
    @Test
    public void pendingProfileChangesAreUploadedAndThenCleared() {
        FirebaseAuth.getInstance().signInWithStandInAccount();
        userStored();
        component.data.appPreferencesProvider.get().setLikedQuote("q26", true, true).blockingAwait();

        assertEquals(ListenableWorker.Result.success(), upload(Data.EMPTY));

        assertEquals(Boolean.TRUE, new FirebaseProfileChangesApi(FirebaseFunctions.getInstance(), new Gson()).getProfile("p03-a8")
                .blockingGet().getUserData().getLikedQuotes().getIds().get("q26"));
        assertEquals(0, (int) component.data.profileChangesProvider.get().countChanges(false).blockingFirst());
        // The like's liked-content message also reached the server's trends: taken back there once handled, so the explore tests' trends stay as they were.
        SystemMessenger messenger = ((LegendaryQuotesApplication) app).systemMessagingUseCases;
        for (int i = 0; i < 100 && !messenger.loadMessageIds(MessageType.LIKED_CONTENT).blockingFirst().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        FirebaseFunctions.getInstance().getHttpsCallable("likeQuote").call(Map.of("isLiked", false, "quoteIds", List.of("q26")));
    }

    /** A change the server refuses (a like, as the favourites list records it, of a quote the server no longer has) is kept for the next upload. */
    @Test
    public void aChangeTheServerRefusesStaysPendingForTheNextUpload() {
        FirebaseAuth.getInstance().signInWithStandInAccount();
        userStored();
        component.data.appPreferencesProvider.get().setLikedQuote("p03-removed", true, false).blockingAwait();

        assertEquals(ListenableWorker.Result.success(), upload(Data.EMPTY));

        assertTrue(pendingChangeIds().contains("likedQuotes:ids:p03-removed"));
        component.data.profileChangesProvider.get().deleteChangesByIds(List.of("likedQuotes:ids:p03-removed")).blockingAwait();
    }

    /** A change left pending (as a failed upload leaves it) is handed by the running Application to a one-time upload, which sends it. */
    @Test
    public void theRunningProgramHandsAPendingChangeToTheUpload() throws Exception {
        FirebaseAuth.getInstance().signInWithStandInAccount();
        userStored();
        TestComponents.running().data.appPreferencesProvider.get().setLikedQuote("q29", true, false).blockingAwait();
        // The Application enqueues the upload 5 s after it sees a pending change; WorkManager's scheduler doesn't run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        String id = component.workManager().getWorkInfosForUniqueWork("upload_profile_changes").get().get(0).getId().toString();
        WorkSpec work = CompletableFuture.supplyAsync(() -> ((WorkManagerImpl) component.workManager()).getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
        assertFalse(work.isPeriodic());

        assertEquals(ListenableWorker.Result.success(), upload(work.input));

        assertEquals(Boolean.TRUE, new FirebaseProfileChangesApi(FirebaseFunctions.getInstance(), new Gson()).getProfile("p03-a8")
                .blockingGet().getUserData().getLikedQuotes().getIds().get("q29"));
    }

    /** An upload that fails (no network, so the server can't be reached) asks WorkManager for a retry and keeps the change, which the retry sends. */
    @Test
    public void anUploadThatFailsOfflineIsRetriedWithItsChangeKept() {
        FirebaseAuth.getInstance().signInWithStandInAccount();
        userStored();
        component.data.appPreferencesProvider.get().setLikedQuote("q28", true, false).blockingAwait();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            assertEquals(ListenableWorker.Result.retry(), upload(Data.EMPTY));
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
        assertTrue(pendingChangeIds().contains("likedQuotes:ids:q28"));

        assertEquals(ListenableWorker.Result.success(), upload(Data.EMPTY));
        assertFalse(pendingChangeIds().contains("likedQuotes:ids:q28"));
    }
}
