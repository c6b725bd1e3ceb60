/*
 * Dagger factory that builds a LogsUploadWorkerFactory from four injected providers, one for each
 * worker dependency. create and the constructor take the same providers in the same order. get
 * reads every provider at the moment it is called, so each call returns a new factory holding
 * whatever the providers return then.
 */
package com.gmail.legendaryquotesapp.services.upload;

import h.d.a.m.log.LogWriter;
import h.d.a.m.log.UriSource;
import app.log.upload.LogUploader;
import app.user.merge.UserMergeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsUploadWorkerProvider implements Factory<LogsUploadWorker.LogsUploadWorkerFactory> {

    private final Provider<UriSource> logReaderProvider;

    private final Provider<LogWriter> logWriterProvider;

    private final Provider<UserMergeSource> userUseCasesProvider;

    private final Provider<LogUploader> logUploadApiProvider;

    public LogsUploadWorkerProvider(Provider<UriSource> logReaderProvider,
                                    Provider<LogWriter> logWriterProvider,
                                    Provider<UserMergeSource> userUseCasesProvider,
                                    Provider<LogUploader> logUploadApiProvider) {
        this.logReaderProvider = logReaderProvider;
        this.logWriterProvider = logWriterProvider;
        this.userUseCasesProvider = userUseCasesProvider;
        this.logUploadApiProvider = logUploadApiProvider;
    }

    /**
     * Static form of the constructor. It stores the providers and resolves none of them yet.
     */
    public static LogsUploadWorkerProvider create(Provider<UriSource> logReaderProvider,
                                                  Provider<LogWriter> logWriterProvider,
                                                  Provider<UserMergeSource> userUseCasesProvider,
                                                  Provider<LogUploader> logUploadApiProvider) {
        return new LogsUploadWorkerProvider(logReaderProvider,
                logWriterProvider,
                userUseCasesProvider,
                logUploadApiProvider);
    }

    @Override
    public LogsUploadWorker.LogsUploadWorkerFactory get() {
        // Arguments follow the factory constructor's order: log reader, log writer, user source,
        // uploader.
        return new LogsUploadWorker.LogsUploadWorkerFactory(logReaderProvider.get(),
                logWriterProvider.get(),
                userUseCasesProvider.get(),
                logUploadApiProvider.get());
    }

}
