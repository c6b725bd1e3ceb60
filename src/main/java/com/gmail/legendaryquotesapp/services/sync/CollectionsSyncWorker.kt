/*
 * Refreshes tracked collections as a background job, but only after a current user has been
 * obtained. The Factory gives both use cases to each new worker, and withWorkerResult maps the
 * finished chain to the job outcome.
 */
package com.gmail.legendaryquotesapp.services.sync

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import collections.GetTrackedCollectionsUseCase
import factory.WorkerFactory
import rx.toSingle
import user.UserUseCases
import work.WorkerInputs
import workresult.withWorkerResult

class CollectionsSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val getTrackedCollections: GetTrackedCollectionsUseCase,
    private val userUseCases: UserUseCases
) : RxWorker(appContext, workerParams) {
    override fun createWork() =
        userUseCases
            .getCurrentUser()
            .toSingle()
            .flatMapCompletable {
                // The user value is not passed on; it only gates the fetch.
                getTrackedCollections.execute()
            }
            .withWorkerResult()

    class Factory(
        private val getTrackedCollections: GetTrackedCollectionsUseCase,
        private val userUseCases: UserUseCases
    ) : WorkerFactory<WorkerInputs.CollectionsSync> {
        override fun parseInputData(inputData: Map<String, Any?>) = WorkerInputs.CollectionsSync

        override fun create(
            appContext: Context,
            params: WorkerParameters,
            inputParams: WorkerInputs.CollectionsSync
        ) = CollectionsSyncWorker(appContext, params, getTrackedCollections, userUseCases)
    }

    companion object
}
