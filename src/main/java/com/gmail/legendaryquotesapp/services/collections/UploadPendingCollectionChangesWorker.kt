/*
 * Runs a background job that uploads pending collection changes. WorkManager builds the worker
 * through Factory, and createWork runs the upload use case once and turns its outcome into a
 * worker Result with toWorkerResult. The job takes no input, so every worker instance is set up
 * the same way.
 */
package com.gmail.legendaryquotesapp.services.collections

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import hq.WorkInputs.UploadInputParams
import i7.InputWorkerFactory
import io.reactivex.Single
import na.UploadPendingCollectionChangesUseCase
import ob.toWorkerResult

class UploadPendingCollectionChangesWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val uploadPendingCollectionChanges: UploadPendingCollectionChangesUseCase,
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> =
        uploadPendingCollectionChanges.execute().toWorkerResult()

    class Factory(
        private val uploadPendingCollectionChangesUseCase: UploadPendingCollectionChangesUseCase,
    ) : InputWorkerFactory<UploadInputParams> {

        // Ignores inputData entirely and always returns the single UploadInputParams value, since
        // the upload needs no parameters.
        override fun fromInputData(
            inputData: Map<String, Any>,
        ): UploadInputParams =
            UploadInputParams

        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
            inputParams: UploadInputParams,
        ): ListenableWorker = UploadPendingCollectionChangesWorker(
            context = appContext,
            workerParameters = params,
            uploadPendingCollectionChanges = uploadPendingCollectionChangesUseCase,
        )
    }

    companion object
}
