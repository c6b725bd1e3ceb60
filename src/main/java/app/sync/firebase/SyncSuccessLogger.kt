/*
 * Logs a successful new-quotes sync at info level with the received quote ids, for example
 * "quoteIds=[a, b]", tagged with NEW_QUOTES_SYNC_SOURCE's display name.
 */
package app.sync.firebase

import app.quotes.model.QuotesResponse
import app.quote.model.Quote
import app.FeatureModule
import io.reactivex.functions.Consumer
import timber.log.Timber

object SyncSuccessLogger : Consumer<QuotesResponse> {

    override fun accept(response: QuotesResponse) {
        FeatureModule.NEW_QUOTES_SYNC_SOURCE
            .displayName
            .let(Timber::tag)
            .i("Successfully synced quoteIds=${response.quotes.map { it.id }}")
    }
}
