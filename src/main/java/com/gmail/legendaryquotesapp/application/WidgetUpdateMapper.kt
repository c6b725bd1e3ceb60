/*
 * Used by switchMapCompletable in the application's updateWidgets, so each stored widget list
 * becomes one Completable. Widgets linked to a project render from streamed image data; other
 * widgets get a single fallback render.
 */
package com.gmail.legendaryquotesapp.application

import java.util.concurrent.TimeUnit
import io.reactivex.functions.Function
import app.widget.model.WidgetSettings
import app.android.utils.DensityUtils.widgetDimension

/** Maps the stored widget properties to one completable that renders every widget with a usable size. */
internal class WidgetUpdateMapper(internal val application: LegendaryQuotesApplication) : Function<List<WidgetSettings>, io.reactivex.CompletableSource> {

    override fun apply(widgetProperties: List<WidgetSettings>): io.reactivex.Completable =
        widgetProperties
            .filter { it.minWidth > 0 && it.maxHeight > 0 }
            .map { widget ->
                val widgetId = widget.id
                val widgetContentSource = widget.connectedProjectId?.let { projectId ->
                    val minWidth = widgetDimension(widget.minWidth)
                    val maxHeight = widgetDimension(widget.maxHeight)

                    // throttleWithTimeout passes an image only after 250 ms with no newer one, so
                    // a burst of edits ends in one render of the last image.
                    val delayForRendering = 250L

                    application.elementUseCases
                        .observeImageData(projectId, minWidth, maxHeight)
                        .throttleWithTimeout(delayForRendering, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .doOnNext(WidgetRenderSuccessConsumer(widget, widgetId, this))
                        .ignoreElements()
                } ?: io.reactivex.Completable.fromCallable(WidgetFallbackRenderCallable(widgetId, this))
                // mergeDelayError runs every widget source at once and reports an error only after
                // all of them finish, so one failing widget does not cancel the others.
                widgetContentSource.doOnError(WidgetRenderErrorConsumer(widgetId, this))
            }
            .let(io.reactivex.Completable::mergeDelayError)
}
