/*
 * Used with switchMap so each new category page yields the liked stream of one quote id; a missing
 * id makes requireNotNull throw IllegalArgumentException.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo

import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoPage.CategoryQuotesPage
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class QuoteLikedFlag(private val quoteId: String) : Function<CategoryQuotesPage, Observable<Boolean>> {

    override fun apply(page: CategoryQuotesPage): Observable<Boolean> = requireNotNull(page.isQuoteLiked[quoteId]).toObservable()

}
