/*
 * Background job that uploads the stored log files under a user's uid and then hands the same URIs
 * to the log writer. It reports success, or it logs the error and asks WorkManager to retry.
 * createWork pairs the uid, taken from the user-change stream through filterSomeSingle and
 * UidMapper, with the first list of log URIs, and passes the pair to uploadAndDeleteLogs. The
 * nested factory holds the four dependencies, so that instances built through WorkerFactory
 * receive them.
 */
package com.gmail.legendaryquotesapp.services.upload;

import android.content.Context;
import android.net.Uri;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import h.d.a.m.log.LogWriter;
import h.d.a.m.log.UriSource;
import app.log.upload.LogUploader;
import app.user.merge.UserMergeSource;
import app.util.OptionUtilsKt;

import com.gmail.legendaryquotesapp.application.WorkerFactory;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

public final class LogsUploadWorker extends RxWorker {

    private final UriSource logReader;
    private final LogWriter logWriter;
    private final UserMergeSource userUseCases;
    private final LogUploader logUploadApi;


    public LogsUploadWorker(Context context,
                            WorkerParameters workerParameters,
                            UriSource logReader,
                            LogWriter logWriter,
                            UserMergeSource userUseCases,
                            LogUploader logUploadApi) {
        super(context, workerParameters);
        this.logReader = logReader;
        this.logWriter = logWriter;
        this.userUseCases = userUseCases;
        this.logUploadApi = logUploadApi;
    }

    // Uploads the stored logs under the current user's uid and deletes them afterwards;
    // errors are logged and the work is retried.
    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Maybe.zip emits only when both sources emit a value. If either completes empty, the zip
        // completes empty and flatMapCompletable completes, so the result is still success with
        // nothing uploaded.
        return Maybe.zip(
                OptionUtilsKt.filterSomeSingle(userUseCases.getUserChanges())
                        .map(new UidMapper(UidProperty.uidReference)),
                logReader.observeUris().toMaybe(),
                (BiFunction<String, List<Uri>, Completable>) this::uploadAndDeleteLogs
        )
                .flatMapCompletable(io.reactivex.internal.functions.Functions.identity())
                .andThen(Single.just(ListenableWorker.Result.success()))
                .doOnError(new ErrorLogConsumer(ThrowableLogger.INSTANCE))
                .onErrorReturnItem(ListenableWorker.Result.retry());
    }

    @Override
    protected Scheduler getBackgroundScheduler() {
        // Overrides RxWorker's default executor, so createWork's chain is subscribed on the main
        // thread.
        return AndroidSchedulers.mainThread();
    }

    private Completable uploadAndDeleteLogs(String userUid, List<Uri> logUris) {
        // saveUris is subscribed only after the upload completes. A failed upload skips it, and
        // the error reaches createWork's retry.
        return logUploadApi.upload(userUid, logUris)
                .andThen(logWriter.saveUris(logUris));
    }

    /**
     * WorkerFactory that builds a new LogsUploadWorker on each call, passing the four dependencies
     * it was constructed with.
     */
    public static final class LogsUploadWorkerFactory implements WorkerFactory {

        private final UriSource logReader;
        private final LogWriter logWriter;
        private final UserMergeSource userUseCases;
        private final LogUploader logUploadApi;

        public LogsUploadWorkerFactory(UriSource logReader,
                                       LogWriter logWriter,
                                       UserMergeSource userUseCases,
                                       LogUploader logUploadApi) {
            this.logReader = logReader;
            this.logWriter = logWriter;
            this.userUseCases = userUseCases;
            this.logUploadApi = logUploadApi;
        }

        @Override
        public ListenableWorker createWorker(Context appContext, WorkerParameters params) {
            return new LogsUploadWorker(appContext, params, logReader, logWriter, userUseCases, logUploadApi);
        }

    }

}
