/*
 * Maps a category page to the favorite flag stream of one quote id; requireNotNull throws
 * IllegalArgumentException when the page lacks that id.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo

import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoPage.CategoryQuotesPage
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class QuoteFavoriteFlag(private val quoteId: String) : Function<CategoryQuotesPage, Observable<Boolean>> {

    override fun apply(page: CategoryQuotesPage): Observable<Boolean> = requireNotNull(page.isQuoteFavorite[quoteId]).toObservable()

}
