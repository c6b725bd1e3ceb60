/*
 * Runs one quote action as a WorkManager RxWorker, where the decoded action type chooses between
 * invalidating quotes and toggling the current quote's favorite state. Factory decodes the
 * actionType entry of the input map into WorkerInputData.QuoteUpdate and builds the worker with
 * its use cases. createWork then turns the chosen Completable into a worker Result through
 * toWorkerResult.
 */
package com.gmail.legendaryquotesapp.services.update

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import event.EventUseCases
import logging.LogConstants
import io.reactivex.Completable
import io.reactivex.Single
import quote.QuoteUseCases
import quote.currentQuote
import rxresult.toWorkerResult
import workfactory.WorkerInputDataFactory
import workinput.WorkerInputData

class QuoteUpdateWorker(
    context: Context, workerParameters: WorkerParameters,
    private val inputParams: WorkerInputData.QuoteUpdate,
    private val quoteUseCases: QuoteUseCases,
    private val eventUseCases: EventUseCases
) : RxWorker(context, workerParameters) {

    companion object

    /**
     * Takes the id of the current quote and toggles that quote's favorite state. It then passes
     * the same id, with the favorite flag that toggleFavorite produces, to logFavoriteChange.
     */
    private fun createFavoriteUpdate(): Completable =
        quoteUseCases.currentQuote().s { it.id }.l { quoteId: String ->
            quoteUseCases.toggleFavorite(quoteId).q { isNowFavorite ->
                eventUseCases.logFavoriteChange(quoteId, isNowFavorite)
            }
        }.K(io.reactivex.android.schedulers.AndroidSchedulers.a())

    private fun invalidateQuotes(): Completable =
        quoteUseCases.invalidate().K(io.reactivex.android.schedulers.AndroidSchedulers.a())

    override fun createWork(): Single<ListenableWorker.Result> {
        // The when covers both ActionType constants without an else, so adding a constant stops
        // this from compiling until it gets a branch.
        val work = when (inputParams.actionType) {
            WorkerInputData.QuoteUpdate.ActionType.SYNC -> invalidateQuotes()
            WorkerInputData.QuoteUpdate.ActionType.FAVORITE -> createFavoriteUpdate()
        }
        // toWorkerResult turns the Completable into the Single of Result that createWork must
        // return, and receives a function reference bound to Timber with the QUOTE_UPDATE tag.
        return work.toWorkerResult(
            timber.log.Timber.g(LogConstants.QUOTE_UPDATE.tag)::c
        )
    }

    class Factory(
        private val quoteUseCases: QuoteUseCases,
        private val eventUseCases: EventUseCases
    ) : WorkerInputDataFactory<WorkerInputData.QuoteUpdate> {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
            inputParams: WorkerInputData.QuoteUpdate
        ): ListenableWorker {
            return QuoteUpdateWorker(
                appContext,
                params,
                inputParams,
                quoteUseCases,
                eventUseCases
            )
        }

        override fun decodeInputData(inputData: Map<String, Any?>): WorkerInputData.QuoteUpdate {
            // actionType must be present as a String that exactly matches a constant name such as
            // SYNC or FAVORITE. A missing or non-String value fails the cast, and any other name
            // makes valueOf throw IllegalArgumentException.
            val actionType = inputData["actionType"] as String
            return WorkerInputData.QuoteUpdate(WorkerInputData.QuoteUpdate.ActionType.valueOf(actionType))
        }
    }
}
