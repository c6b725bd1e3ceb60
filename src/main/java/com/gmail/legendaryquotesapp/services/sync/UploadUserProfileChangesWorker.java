/*
 * WorkManager worker that uploads profile changes through BillingSyncContract.syncProfile, passing
 * a skip-active-changes flag read from the worker's input data. The companion builds that input
 * map under the same key createWork reads, and the static tags helper forwards to it. The call is
 * deferred with Single.fromCallable, flattened, and handed to withWorkerResult with an error
 * handler that logs under the profile tag. The inner WorkerFactory supplies the use case to each
 * worker.
 */
package com.gmail.legendaryquotesapp.services.sync;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.FeatureModule;
import app.profile.billingsync.BillingSyncContract;
import app.work.rx.WorkerResultKt;

import com.gmail.legendaryquotesapp.application.WorkerFactory;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;

import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UploadUserProfileChangesWorker extends RxWorker {

    private final BillingSyncContract uploadUserProfileUseCase;

    @Override
    public Single<Result> createWork() {
        Data inputData = this.getInputData();
        Intrinsics.checkExpressionValueIsNotNull(inputData, "inputData");
        // A missing key gives null. A value of another type under this key throws
        // ClassCastException at this cast.
        final Boolean skipActiveChangesArg = (Boolean) inputData.getKeyValueMap().get("upload_profile_changes.arg.skip-active-changes");
        // Example: input built with tags(true) yields true, and empty input yields false.
        final boolean skipActiveChanges = skipActiveChangesArg != null ? skipActiveChangesArg.booleanValue() : false;
        // The flag is read before the callable is built, so the deferred call uses the value from
        // this run's input.
        final Completable work = Single.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Runs only when the chain is subscribed. An exception thrown here becomes an
                // error for withWorkerResult.
                return uploadUserProfileUseCase.syncProfile(skipActiveChanges);
            }
        }).flatMapCompletable(Functions.identity());
        Intrinsics.checkExpressionValueIsNotNull(work, "Single.fromCallable { up\u2026ble(Functions.identity())");
        // The handler only logs, while withWorkerResult decides the Result for success and
        // failure.
        return WorkerResultKt.withWorkerResult(work, new UploadUserProfileErrorHandler(Timber.tag(FeatureModule.PROFILE.getDisplayName())));
    }

    /**
     * Static holder of createInputData, set once in the static initializer.
     */
    public static final UploadUserProfileChangesCompanion COMPANION;

    public UploadUserProfileChangesWorker(final Context context, final WorkerParameters workerParameters, final BillingSyncContract uploadUserProfileUseCase) {
        super(context, workerParameters);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(workerParameters, "workerParameters");
        Intrinsics.checkParameterIsNotNull(uploadUserProfileUseCase, "uploadUserProfileUseCase");
        this.uploadUserProfileUseCase = uploadUserProfileUseCase;
    }

    static {
        // The marker argument is ignored; the public constructor only delegates to the private
        // one.
        COMPANION = new UploadUserProfileChangesCompanion((DefaultConstructorMarker) null);
    }

    /** The worker's input data: the skip flag under the key that createWork reads. */
    public static Map<String, Object> tags(boolean skipActiveChanges) {
        // Example: tags(false) gives a one-entry map whose key is the skip-active-changes argument
        // and whose value is false.
        return COMPANION.createInputData(skipActiveChanges);
    }

    public static final class UploadUserProfileChangesCompanion {

        public final Map<String, Object> createInputData(final boolean skipActiveChanges) {
            final Pair<String, Boolean> pair = TuplesKt.to("upload_profile_changes.arg.skip-active-changes", Boolean.valueOf(skipActiveChanges));
            // Kotlin's mapOf with a single pair returns a read-only single-entry map. Callers that
            // need to add entries must copy it first.
            return (Map) MapsKt.mapOf(pair);
        }

        private UploadUserProfileChangesCompanion() {
        }

        public UploadUserProfileChangesCompanion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Passes one BillingSyncContract to every worker it creates.
     */
    public static final class UploadUserProfileChangesWorkerFactory implements WorkerFactory {

        private final BillingSyncContract uploadUserProfileUseCase;

        @Override
        public ListenableWorker createWorker(final Context appContext, final WorkerParameters params) {
            Intrinsics.checkParameterIsNotNull(appContext, "appContext");
            Intrinsics.checkParameterIsNotNull(params, "params");
            return new UploadUserProfileChangesWorker(appContext, params, this.uploadUserProfileUseCase);
        }

        public UploadUserProfileChangesWorkerFactory(final BillingSyncContract uploadUserProfileUseCase) {
            Intrinsics.checkParameterIsNotNull(uploadUserProfileUseCase, "uploadUserProfileUseCase");
            this.uploadUserProfileUseCase = uploadUserProfileUseCase;
        }
    }
}
