/*
 * Used as doOnError on each widget's render source. It logs the throwable under the WIDGET tag,
 * then renders that widget with null data and a true last flag. The error still flows on into the
 * merge.
 */
package com.gmail.legendaryquotesapp.application

import com.gmail.legendaryquotesapp.widget.QuotesAppWidgetProvider
import app.FeatureModule as LogTag

internal class WidgetRenderErrorConsumer(
    private val id: Int,
    private val mapper: WidgetUpdateMapper
) : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(e: Throwable) {
        timber.log.Timber.tag(LogTag.WIDGET.displayName).e(e)
        val context = mapper.application.applicationContext
        val renderEngine = mapper.application.renderEngineProvider.get()
        QuotesAppWidgetProvider.renderer.render(context, renderEngine, id, null, true)
    }
}
