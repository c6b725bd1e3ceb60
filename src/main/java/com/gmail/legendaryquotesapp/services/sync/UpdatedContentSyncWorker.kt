/*
 * Fetches updated content with both shouldUpdateResources and shouldUpdateExistingRecords set to
 * true, then clears a stored boolean that marks an update as required. The flag lives in
 * SharedPreferences under one key, shared by the read helper and the clear helper. The Factory
 * supplies those preferences and the fetch use case to each worker.
 */
package com.gmail.legendaryquotesapp.services.sync

import android.content.Context
import android.content.SharedPreferences
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import content.FetchUpdatedContentUseCase
import factory.WorkerFactory
import io.reactivex.Single
import prefs.putBoolean
import work.WorkerInputs
import workresult.withWorkerResult

class UpdatedContentSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val sharedPreferences: SharedPreferences,
    private val fetchUpdatedContent: FetchUpdatedContentUseCase
) : RxWorker(context, workerParams) {
    override fun createWork(): Single<Result> =
        Single.fromCallable {
            // If the read fails, onErrorReturnItem maps it to true, so the chain still reaches the
            // fetch.
            isUpdateRequired()
        }
            .onErrorReturnItem(true)
            .flatMapCompletable {
                // This passes shouldUpdateExistingRecords = true, whereas the full-context job
                // passes false.
                fetchUpdatedContent.execute(
                    FetchUpdatedContentUseCase.Params(
                        shouldUpdateResources = true,
                        shouldUpdateExistingRecords = true
                    )
                ).doOnComplete { clearUpdateRequired() }
            }
            .withWorkerResult()

    private fun isUpdateRequired(): Boolean =
        sharedPreferences.getBoolean(
            "fetch_updated_content_is_required",
            false
        )

    /**
     * Called only from doOnComplete, so a failed fetch leaves the flag as it was for a later run.
     */
    private fun clearUpdateRequired() =
        sharedPreferences.putBoolean(
            "fetch_updated_content_is_required",
            false
        )

    class Factory(
        private val sharedPreferences: SharedPreferences,
        private val fetchUpdatedContentUseCase: FetchUpdatedContentUseCase
    ) : WorkerFactory<WorkerInputs.UpdatedContentSync> {
        override fun parseInputData(inputData: Map<String, Any?>) = WorkerInputs.UpdatedContentSync

        override fun create(
            appContext: Context,
            params: WorkerParameters,
            inputParams: WorkerInputs.UpdatedContentSync
        ) = UpdatedContentSyncWorker(appContext, params, sharedPreferences, fetchUpdatedContentUseCase)
    }

    companion object {
        const val MAX_ATTEMPTS = 8
    }
}
