/*
 * Synchronizes personal quote data by fetching personal quotes, uploading custom resources, or
 * both, as chosen by an optional action in the job's input data. The Factory turns the raw input
 * map into WorkerInputs.SyncCustomResources and hands it to the worker. createWork then picks the
 * use cases from that action and maps the result through withWorkerResult.
 */
package com.gmail.legendaryquotesapp.services.sync

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import content.FetchPersonalQuotesUseCase
import content.UploadCustomResourcesUseCase
import factory.WorkerFactory
import work.WorkerInputs
import workresult.withWorkerResult

class SyncCustomResourcesWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val uploadCustomResourcesUseCase: UploadCustomResourcesUseCase,
    private val fetchPersonalQuotesUseCase: FetchPersonalQuotesUseCase,
    private val inputParams: WorkerInputs.SyncCustomResources
) : RxWorker(context, workerParams) {
    override fun createWork() =
        when (inputParams.syncAction) {
            SyncAction.FETCH ->
                fetchPersonalQuotesUseCase.execute()
            SyncAction.UPLOAD ->
                uploadCustomResourcesUseCase.execute()
            // combine calls
            SyncAction.BOTH, null ->
                fetchPersonalQuotesUseCase.execute()
                    .andThen(uploadCustomResourcesUseCase.execute())
        }.withWorkerResult()

    class Factory(
        private val uploadCustomResourcesUseCase: UploadCustomResourcesUseCase,
        private val fetchPersonalQuotesUseCase: FetchPersonalQuotesUseCase
    ) : WorkerFactory<WorkerInputs.SyncCustomResources> {
        override fun parseInputData(inputData: Map<String, Any?>): WorkerInputs.SyncCustomResources {
            // A missing key or a value that is not a String gives null here.
            val syncActionString = inputData["syncAction"] as? String
            // valueOf needs the exact constant name, so "UPLOAD" gives UPLOAD, while "upload"
            // throws IllegalArgumentException.
            val syncAction = syncActionString?.let { SyncAction.valueOf(it) }

            return WorkerInputs.SyncCustomResources(syncAction)
        }

        override fun create(
            appContext: Context,
            params: WorkerParameters,
            inputParams: WorkerInputs.SyncCustomResources
        ) = SyncCustomResourcesWorker(appContext, params, uploadCustomResourcesUseCase, fetchPersonalQuotesUseCase, inputParams)
    }

    enum class SyncAction {
        FETCH,
        UPLOAD,
        BOTH
    }

    companion object
}
