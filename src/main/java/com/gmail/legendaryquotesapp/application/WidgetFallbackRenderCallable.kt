/*
 * Serves as the Completable.fromCallable body that WidgetUpdateMapper uses for widgets with no
 * connected project. It renders that widget with null render data and a false last flag, fetching
 * a Renderer from the provider on each call.
 */
package com.gmail.legendaryquotesapp.application

import com.gmail.legendaryquotesapp.widget.QuotesAppWidgetProvider
import java.util.concurrent.Callable

internal class WidgetFallbackRenderCallable(
    private val id: Int,
    private val mapper: WidgetUpdateMapper
) : Callable<Unit> {

    override fun call() {
        renderFallbackWidget()
    }

    private fun renderFallbackWidget() {
        val context = mapper.application.applicationContext
        val renderEngine = mapper.application.renderEngineProvider.get()
        QuotesAppWidgetProvider.renderer.render(context, renderEngine, id, null, false)
    }
}
