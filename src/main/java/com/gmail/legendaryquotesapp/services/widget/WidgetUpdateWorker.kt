/*
 * Runs background widget work chosen by a parsed input action: resizing one widget, deleting or
 * cleaning up widgets through HomeWidgetUseCase, or refreshing widgets by handing each one's
 * render output to QuotesAppWidgetProvider. The nested Factory turns a raw key-value map into a
 * WidgetInput and builds the worker from that input plus a shared use case and render engine
 * provider. createWork picks one Completable per action and converts it into a worker Result
 * through toWorkerResult, passing a logging callback.
 */
package com.gmail.legendaryquotesapp.services.widget

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.gmail.legendaryquotesapp.widget.QuotesAppWidgetProvider
import homewidget.HomeWidgetUseCase
import logging.LogConstants
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import render.RenderEngine
import rxwork.toWorkerResult
import work.WorkerInput.WidgetInput
import workfactory.InputWorkerFactory

/**
 * Holds one WidgetInput per run; every action reads its ids and size bounds from it and no other
 * state is kept between calls.
 */
class WidgetUpdateWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val inputParams: WidgetInput,
    private val homeWidgetUseCase: HomeWidgetUseCase,
    private val renderEngineProvider: javax.inject.Provider<RenderEngine>,
) : RxWorker(context, workerParameters) {

    companion object

    override fun createWork(): Single<Result> {
        val work = when (inputParams.action) {
            WidgetInput.ActionType.RESIZE -> resize()
            // UPDATE chains an optional resize with the refresh, so an update that carries all
            // four size bounds also resizes the first widget.
            WidgetInput.ActionType.UPDATE -> resize(true)
                .d(createUpdate())
            WidgetInput.ActionType.CLEAN_UP -> cleanUp()
            WidgetInput.ActionType.DELETE -> deleteWidgets()
        }
        return work.toWorkerResult(timber.log.Timber.g(LogConstants.WIDGET.tag)::c)
    }

    private fun resize(optional: Boolean = false): Completable {
        // Only the first id is used for resizing; any further ids in the array are ignored.
        val id = inputParams.widgetIds?.firstOrNull() ?: run {
            if (!optional) {
                timber.log.Timber.g(LogConstants.WIDGET.tag).m("Widget id is missing for resize.")
            }
            return Completable.j()
        }

        // An id of 0 is treated as invalid and returns before resizeWidget is called.
        if (id == 0) {
            if (!optional) {
                timber.log.Timber.g(LogConstants.WIDGET.tag).m("Widget id is invalid for resize.")
            }
            return Completable.j()
        }

        if (optional) {
            // When resizing is optional, skip it unless every size bound is known.
            if (inputParams.minWidth == null ||
                inputParams.minHeight == null ||
                inputParams.maxWidth == null ||
                inputParams.maxHeight == null
            ) {
                return Completable.j()
            }
        }

        // In a plain RESIZE, missing bounds are still sent, each replaced by -1; for example
        // minWidth null and maxHeight 300 gives resizeWidget(id, -1, minHeight, maxWidth, 300).
        return homeWidgetUseCase.resizeWidget(
            id,
            inputParams.minWidth ?: -1,
            inputParams.minHeight ?: -1,
            inputParams.maxWidth ?: -1,
            inputParams.maxHeight ?: -1,
        )
    }

    private fun createUpdate(): Completable {
        // A null or empty id array both select the branch that observes all widgets.
        val ids = inputParams.widgetIds?.toList() ?: emptyList()
        return if (ids.isEmpty()) {
            homeWidgetUseCase.observeWidgets()
        } else {
            // With explicit ids, updateWidgets is chained with a map from each id to its
            // observeWidget source, so the later step sees the same id-to-render pairs that
            // observeWidgets supplies.
            homeWidgetUseCase.updateWidgets(ids)
                .f(Flowable.q0(ids.associateWith(homeWidgetUseCase::observeWidget)))
        }
            .b0()
            .l { widgets ->
                Completable.B(
                    widgets.map { (id, render) ->
                        render.b0()
                            .t(io.reactivex.schedulers.Schedulers.e())
                            .l { out ->
                                QuotesAppWidgetProvider.update(applicationContext, renderEngineProvider.get(), id, out.g())
                            }.p(timber.log.Timber.g(LogConstants.WIDGET.tag)::c)
                            .F {
                                // For each widget, the render engine is taken from the provider at
                                // each call rather than held by the worker; this second call
                                // passes failed = true and no output.
                                QuotesAppWidgetProvider.update(applicationContext, renderEngineProvider.get(), id, failed = true)
                            }.p(timber.log.Timber.g(LogConstants.WIDGET.tag)::c).D()
                            .C(io.reactivex.android.schedulers.AndroidSchedulers.a())
                    }
                )
            }
    }

    /**
     * A null id array skips deleteWidgets, but an empty array is still passed on as an empty list.
     */
    private fun deleteWidgets(): Completable = inputParams.widgetIds?.toList()?.let { homeWidgetUseCase.deleteWidgets(it) } ?: Completable.j()

    private fun cleanUp(): Completable = homeWidgetUseCase.cleanUp()

    /**
     * Holds the shared dependencies so that each scheduled run gets a fresh worker with its own
     * parsed input.
     */
    class Factory(
        private val homeWidgetUseCase: HomeWidgetUseCase,
        private val renderEngineProvider: javax.inject.Provider<RenderEngine>,
    ) : InputWorkerFactory<WidgetInput> {

        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
            inputParams: WidgetInput,
        ): ListenableWorker = WidgetUpdateWorker(appContext, params, inputParams, homeWidgetUseCase, renderEngineProvider)

        override fun parseInput(inputData: Map<String, Any?>): WidgetInput {
            // A missing or non-String actionType defaults to UPDATE, while a String that matches
            // no constant makes valueOf throw IllegalArgumentException.
            val actionType = (inputData["actionType"] as? String)?.let { WidgetInput.ActionType.valueOf(it) }
                ?: WidgetInput.ActionType.UPDATE
            // widgetIds stay null unless the value is an array; size entries that are absent or
            // not Int become null.
            val widgetIds = (inputData["widgetIds"] as? Array<Int>)?.toIntArray()
            return WidgetInput(
                actionType,
                widgetIds,
                inputData["minWidth"] as? Int,
                inputData["minHeight"] as? Int,
                inputData["maxWidth"] as? Int,
                inputData["maxHeight"] as? Int,
            )
        }
    }
}
