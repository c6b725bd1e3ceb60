/*
 * Runs through doOnNext for each throttled image-data emission, on the new thread chosen by
 * observeOn. It renders the widget with the data, or with null when the Option is empty, and
 * passes false as the last flag.
 */
package com.gmail.legendaryquotesapp.application

import com.gmail.legendaryquotesapp.widget.QuotesAppWidgetProvider
import app.widget.model.WidgetSettings
import app.render.RenderData

internal class WidgetRenderSuccessConsumer(
    private val widget: WidgetSettings,
    private val id: Int,
    private val mapper: WidgetUpdateMapper
) : io.reactivex.functions.Consumer<arrow.core.Option<RenderData>> {

    override fun accept(renderData: arrow.core.Option<RenderData>) {
        val context = mapper.application.applicationContext
        val renderEngine = mapper.application.renderEngineProvider.get()
        QuotesAppWidgetProvider.renderer.render(context, renderEngine, id, renderData.orNull(), false)
    }
}
