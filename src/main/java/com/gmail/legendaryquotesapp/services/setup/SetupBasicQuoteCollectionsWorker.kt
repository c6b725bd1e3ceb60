/*
 * Runs as a background job that creates the basic favorites collection and the personal collection
 * with one use case call, passing names and descriptions taken from string resources. The nested
 * Factory builds the worker from WorkManager's context and parameters plus the injected use case.
 * withWorkerResult turns the use case result into the job outcome.
 */
package com.gmail.legendaryquotesapp.services.setup

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import collections.CreateBasicQuoteCollectionUseCase
import com.gmail.legendaryquotesapp.R
import factory.WorkerFactory
import work.WorkerInputs
import workresult.withWorkerResult

class SetupBasicQuoteCollectionsWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val createBasicQuoteCollection: CreateBasicQuoteCollectionUseCase
) : RxWorker(context, workerParams) {
    /**
     * Strings are read from the context each time the job runs, so they match the locale active at
     * that moment.
     */
    override fun createWork() =
        createBasicQuoteCollection.execute(
            CreateBasicQuoteCollectionUseCase.Params(
                collectionName = context.getString(R.string.collection_basic_favorites_name),
                collectionDescription = context.getString(R.string.collection_basic_favorites_description),
                personalCollectionName = context.getString(R.string.collection_basic_personal_name),
                personalCollectionDescription = context.getString(R.string.collection_basic_personal_description)
            )
        ).withWorkerResult()

    class Factory(
        private val createBasicQuoteCollectionUseCase: CreateBasicQuoteCollectionUseCase
    ) : WorkerFactory<WorkerInputs.SetupBasicQuoteCollections> {
        // The input map is ignored, because the input type is a single object with no fields to
        // parse.
        override fun parseInputData(inputData: Map<String, Any?>) = WorkerInputs.SetupBasicQuoteCollections

        override fun create(
            appContext: Context,
            params: WorkerParameters,
            inputParams: WorkerInputs.SetupBasicQuoteCollections
        ) = SetupBasicQuoteCollectionsWorker(appContext, params, createBasicQuoteCollectionUseCase)
    }

    companion object {
        const val MAX_ATTEMPTS = 8
    }
}
