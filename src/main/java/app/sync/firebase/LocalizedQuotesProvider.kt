/*
 * Gets the user's quotes from QuotesRepository, passing the locale's language code in upper case
 * without locale rules, so "de" becomes "DE".
 */
package app.sync.firebase

import app.quotes.model.QuotesRepository
import app.quotes.model.UserQuotesResponse
import app.sync.SyncSource
import io.reactivex.Single
import java.util.Locale

class LocalizedQuotesProvider(
    private val quotesRepository: QuotesRepository,
    private val locale: Locale,
) : SyncSource<UserQuotesResponse> {

    override fun get(): Single<UserQuotesResponse> {
        return quotesRepository.fetchUserQuotes(locale.language.uppercase())
    }
}
