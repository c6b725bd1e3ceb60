/*
 * Picks, from a category page, the has-note stream of one quote id; a page without that id makes
 * requireNotNull throw IllegalArgumentException.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo

import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoPage.CategoryQuotesPage
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class QuoteHasNoteFlag(private val quoteId: String) : Function<CategoryQuotesPage, Observable<Boolean>> {

    override fun apply(page: CategoryQuotesPage): Observable<Boolean> = requireNotNull(page.quoteHasNoteById[quoteId]).toObservable()

}
