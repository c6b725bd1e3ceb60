/*
 * WorkManager worker that runs one profile sync from the injected ChangeSyncSource and maps its
 * outcome to a worker result through withWorkerResult. The error handler passed along logs under
 * the profile feature tag. The sync() call is wrapped in Single.fromCallable, so it happens at
 * subscription rather than while createWork builds the chain. The inner WorkerFactory holds the
 * ChangeSyncSource and creates one worker per request.
 */
package com.gmail.legendaryquotesapp.services.sync;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.FeatureModule;
import app.profile.sync.ChangeSyncSource;
import app.work.rx.WorkerResultKt;

import com.gmail.legendaryquotesapp.application.WorkerFactory;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SyncUserProfileWorker extends RxWorker {

    private final ChangeSyncSource syncUserProfileUseCase;

    @Override
    public Single<Result> createWork() {
        // Deferring the call turns an exception thrown by sync() into an error signal that
        // withWorkerResult sees, instead of an exception escaping createWork.
        final Completable work = Single.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                return syncUserProfileUseCase.sync();
            }
        }).flatMapCompletable(Functions.identity());
        Intrinsics.checkExpressionValueIsNotNull(work, "Single.fromCallable { sy\u2026ble(Functions.identity())");
        // How success and failure become Result values is decided inside withWorkerResult. The
        // handler passed here only logs the Throwable.
        return WorkerResultKt.withWorkerResult(work, new SyncUserProfileErrorHandler(Timber.tag(FeatureModule.PROFILE.getDisplayName())));
    }

    public SyncUserProfileWorker(final Context context, final WorkerParameters workerParameters, final ChangeSyncSource syncUserProfileUseCase) {
        super(context, workerParameters);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(workerParameters, "workerParameters");
        Intrinsics.checkParameterIsNotNull(syncUserProfileUseCase, "syncUserProfileUseCase");
        this.syncUserProfileUseCase = syncUserProfileUseCase;
    }

    /**
     * Passes one ChangeSyncSource to every worker it creates.
     */
    public static final class SyncUserProfileWorkerFactory implements WorkerFactory {

        private final ChangeSyncSource syncUserProfileUseCase;

        @Override
        public ListenableWorker createWorker(final Context appContext, final WorkerParameters params) {
            Intrinsics.checkParameterIsNotNull(appContext, "appContext");
            Intrinsics.checkParameterIsNotNull(params, "params");
            return new SyncUserProfileWorker(appContext, params, this.syncUserProfileUseCase);
        }

        public SyncUserProfileWorkerFactory(final ChangeSyncSource syncUserProfileUseCase) {
            Intrinsics.checkParameterIsNotNull(syncUserProfileUseCase, "syncUserProfileUseCase");
            this.syncUserProfileUseCase = syncUserProfileUseCase;
        }
    }
}
