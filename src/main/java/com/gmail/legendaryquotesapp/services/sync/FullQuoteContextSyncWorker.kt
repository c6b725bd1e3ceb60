/*
 * Performs a one-time full fetch of quote content and remembers it with a boolean in
 * SharedPreferences. Each run reads the flag and skips the work when the flag is set. Otherwise it
 * fetches resources without updating existing records, then sets the flag once the fetch
 * completes. The read and write helpers must use the same key, since that flag is the only state
 * carried from one run to the next.
 */
package com.gmail.legendaryquotesapp.services.sync

import android.content.Context
import android.content.SharedPreferences
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import content.FetchUpdatedContentUseCase
import factory.WorkerFactory
import io.reactivex.Completable
import io.reactivex.Single
import logging.LogConstants
import prefs.putBoolean
import timber.log.Timber
import work.WorkerInputs
import workresult.withWorkerResult

class FullQuoteContextSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val sharedPreferences: SharedPreferences,
    private val fetchUpdatedContent: FetchUpdatedContentUseCase
) : RxWorker(context, workerParams) {
    /**
     * When the flag is already set, Completable.complete() ends the run with no fetch. The Timber
     * error function tagged QUOTE_CONTEXT is passed to withWorkerResult.
     */
    override fun createWork() =
        Single.fromCallable {
            // onErrorReturnItem(false) treats a failed read as "not complete", so the fetch is
            // attempted rather than skipped.
            isFullContextComplete()
        }.onErrorReturnItem(false)
            .flatMapCompletable { isComplete ->
                if (isComplete) Completable.complete() else fetchUpdatedContent.execute(
                    FetchUpdatedContentUseCase.Params(
                        shouldUpdateResources = true,
                        shouldUpdateExistingRecords = false
                    )
                ).doOnComplete {
                    // Runs only on successful completion, so a failed fetch leaves the flag false
                    // and the next run fetches again.
                    markFullContextSynced()
                }
            }
            .withWorkerResult(Timber.tag(LogConstants.QUOTE_CONTEXT.tag)::e)

    private fun isFullContextComplete(): Boolean =
        sharedPreferences.getBoolean(
            "fetch_full_quote_context_is_complete",
            false
        )

    private fun markFullContextSynced() =
        sharedPreferences.putBoolean(
            "fetch_full_quote_context_is_complete",
            true
        )

    class Factory(
        private val sharedPreferences: SharedPreferences,
        private val fetchUpdatedContent: FetchUpdatedContentUseCase
    ) : WorkerFactory<WorkerInputs.FullQuoteContextSync> {
        override fun parseInputData(inputData: Map<String, Any?>) = WorkerInputs.FullQuoteContextSync

        override fun create(
            appContext: Context,
            params: WorkerParameters,
            inputParams: WorkerInputs.FullQuoteContextSync
        ) = FullQuoteContextSyncWorker(appContext, params, sharedPreferences, fetchUpdatedContent)
    }

    companion object {
        const val MAX_ATTEMPTS = 8
    }
}
