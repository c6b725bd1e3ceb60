/*
 * WorkManager worker that runs every injected Syncer's sync at once for each user value the user
 * source emits. It reports success once those syncs and the user stream complete. Scheduling uses
 * the Android main thread for both subscription and observation, and getBackgroundScheduler
 * returns that same scheduler. The inner WorkerFactory holds the shared syncer set and user source
 * and builds one worker per request, and the outer factory class builds that WorkerFactory from
 * providers.
 */
package com.gmail.legendaryquotesapp.services.sync;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.sync.Syncer;
import app.user.User;
import app.user.merge.UserMergeSource;

import com.gmail.legendaryquotesapp.application.WorkerFactory;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewContentSyncWorker extends RxWorker {

    /**
     * Source of user values, which only trigger the syncs.
     */
    private final UserMergeSource userUseCases;

    /**
     * Each Syncer's sync() is called once per emitted user value.
     */
    private final Set<Syncer> syncModules;

    @Override
    public Single<Result> createWork() {
        // The user value is only awaited, not read. Any failure from the user lookup or from any
        // sync is logged and turned into Result.retry() instead of failing the stream.
        final Single<Result> work = this.userUseCases.getUserChanges().flatMapCompletable(new Function<Option<? extends User>, CompletableSource>() {
            @Override
            public final Completable apply(final Option<? extends User> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                final Iterable modules = syncModules;
                // Sized to the syncer set, or to 10 if the source is not a collection.
                final Collection syncs = new ArrayList(CollectionsKt.collectionSizeOrDefault(modules, 10));
                for (final Object module : modules) {
                    syncs.add(((Syncer) module).sync());
                }
                // mergeDelayError subscribes to all syncs together and reports an error only after
                // every one has ended, so one failing sync does not cancel the others. Several
                // errors are combined into one, and an empty set completes at once.
                return Completable.mergeDelayError(syncs);
            }
        }).andThen(Single.just(Result.success())).doOnError(NewContentSyncErrorHandler.INSTANCE).onErrorReturnItem(Result.retry()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(work, "userUseCases.currentUser\u2026dSchedulers.mainThread())");
        return work;
    }

    @Override
    protected Scheduler getBackgroundScheduler() {
        // RxWorker subscribes to the Single from createWork on this scheduler, which here is the
        // same main thread used inside createWork.
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "AndroidSchedulers.mainThread()");
        return scheduler;
    }

    public NewContentSyncWorker(final Context context, final WorkerParameters workerParameters,
            final UserMergeSource userUseCases,
            final Set<? extends Syncer> syncModules) {
        super(context, workerParameters);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(workerParameters, "workerParameters");
        Intrinsics.checkParameterIsNotNull(userUseCases, "userUseCases");
        Intrinsics.checkParameterIsNotNull(syncModules, "syncModules");
        this.userUseCases = userUseCases;
        // The cast changes only the static type. The same set object is kept and is only iterated
        // in createWork.
        this.syncModules = (Set<Syncer>) syncModules;
    }

    /**
     * Holds one syncer set and one user source and passes both to every worker it creates, so all
     * those workers share them.
     */
    public static final class NewContentSyncWorkerFactory implements WorkerFactory {

        private final Set<Syncer> syncModules;
        private final UserMergeSource userUseCases;

        @Override
        public ListenableWorker createWorker(final Context appContext, final WorkerParameters params) {
            Intrinsics.checkParameterIsNotNull(appContext, "appContext");
            Intrinsics.checkParameterIsNotNull(params, "params");
            return new NewContentSyncWorker(appContext, params, this.userUseCases, this.syncModules);
        }

        public NewContentSyncWorkerFactory(final Set<Syncer> syncModules, final UserMergeSource userUseCases) {
            Intrinsics.checkParameterIsNotNull(syncModules, "syncModules");
            Intrinsics.checkParameterIsNotNull(userUseCases, "userUseCases");
            this.syncModules = syncModules;
            this.userUseCases = userUseCases;
        }
    }
}
