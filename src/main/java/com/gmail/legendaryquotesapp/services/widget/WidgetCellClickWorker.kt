/*
 * Handles a tap on a home screen widget by running an editor action for the project connected to
 * that widget. The input either names an EditorElementActionType, which is run directly, or gives
 * a cell rectangle, which is matched against the project's elements to find the action types to
 * run. Both paths first load the widget's properties to get connectedProjectId. Factory decodes
 * widgetId, actionType and cell from the input map, and createWork picks the path and turns it
 * into a worker Result.
 */
package com.gmail.legendaryquotesapp.services.widget

import action.ActionsHandler
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType
import element.ElementUseCases
import logging.LogConstants
import io.reactivex.Completable
import io.reactivex.Single
import rxconvert.toRxSource
import rxresult.toWorkerResult
import units.dpToPx
import widget.WidgetProperties
import widget.WidgetPropertiesRepository
import workfactory.WorkerInputDataFactory
import workinput.WorkerInputData

class WidgetCellClickWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val inputParams: WorkerInputData.WidgetCellClick,
    private val widgetPropertiesRepository: WidgetPropertiesRepository,
    private val elementUseCases: ElementUseCases,
    private val actionsHandler: ActionsHandler
) : RxWorker(appContext, workerParams) {

    companion object

    /**
     * Needs both a connected project and a cell. When either is null it returns Completable.j(),
     * and no element lookup or action happens.
     */
    private fun handleInferredProjectId(): Completable =
        widgetPropertiesRepository.getWidgetProperties(inputParams.widgetId)
            .q { widgetProperties: WidgetProperties ->
                val projectId = widgetProperties.connectedProjectId
                    ?: return@q Completable.j()

                val cell = inputParams.cell
                    ?: return@q Completable.j()
                // findElementInCell takes the cell as a RectF, so the integer Rect decoded from
                // input is copied into one.
                val cellRect = RectF(cell)

                val minWidth = widgetProperties.minWidth.dpToPx()
                val minHeight = widgetProperties.maxHeight.dpToPx()

                // findElementInCell receives the project, the cell and the two sizes derived from
                // the widget properties. The lambda keeps only each found element's actionType.
                val elements = elementUseCases
                    .findElementInCell(projectId, cellRect, minWidth, minHeight)
                    .toRxSource()
                    .s { it.actionType }

                // Each action type obtained here is passed to actionsHandler.handle together with
                // the same projectId.
                elements.l { actionType ->
                    actionsHandler.handle(projectId, actionType)
                }
            }

    /**
     * Skips the cell lookup because the action is already known, so only the connected project is
     * read. Without a connected project it returns Completable.j().
     */
    private fun handleSpecifiedElement(specifiedActionType: EditorElementActionType): Completable {
        return widgetPropertiesRepository.getWidgetProperties(inputParams.widgetId)
            .q { widgetProperties: WidgetProperties ->
                val projectId = widgetProperties.connectedProjectId
                projectId?.let {
                    actionsHandler.handle(projectId, specifiedActionType)
                } ?: Completable.j()
            }
    }

    override fun createWork(): Single<ListenableWorker.Result> {
        // Nothing to handle without a widget id
        if (inputParams.widgetId == 0) return Single.w(ListenableWorker.Result.success())
        // An explicit actionType takes precedence, and the cell is consulted only when actionType
        // is null.
        val work = inputParams.actionType?.let {
            handleSpecifiedElement(it)
        } ?: handleInferredProjectId()
        return work.toWorkerResult(
            timber.log.Timber.g(LogConstants.WIDGET_CELL_CLICK.tag)::c
        )
    }

    class Factory(
        private val widgetPropertiesRepository: WidgetPropertiesRepository,
        private val elementUseCases: ElementUseCases,
        private val actionsHandler: ActionsHandler
    ) : WorkerInputDataFactory<WorkerInputData.WidgetCellClick> {

        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
            inputParams: WorkerInputData.WidgetCellClick
        ): ListenableWorker {
            return WidgetCellClickWorker(
                appContext,
                params,
                inputParams,
                widgetPropertiesRepository,
                elementUseCases,
                actionsHandler
            )
        }

        override fun decodeInputData(inputData: Map<String, Any?>): WorkerInputData.WidgetCellClick {
            // A missing or non-Int widgetId decodes to 0, which createWork answers with success
            // without loading anything.
            val widgetId = inputData["widgetId"] as? Int ?: 0
            // actionType is optional, but when present its text must match an
            // EditorElementActionType name exactly, or valueOf throws.
            val actionType = (inputData["actionType"] as? String)
                ?.let {
                    EditorElementActionType.valueOf(it)
                }
            // The cell array is read as left, top, right, bottom, so [10, 20, 110, 220] gives a
            // rect 100 wide and 200 high. A value that is not an Array<Int> leaves cell null, and
            // an array with fewer than four entries makes the indexing throw.
            val cell = (inputData["cell"] as? Array<Int>)
                ?.let {
                    Rect(
                        it[0],
                        it[1],
                        it[2],
                        it[3]
                    )
                }
            return WorkerInputData.WidgetCellClick(widgetId, actionType, cell)
        }

    }

}
