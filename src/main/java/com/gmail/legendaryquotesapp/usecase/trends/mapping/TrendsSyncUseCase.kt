/*
 * Fetches the latest trends for the device language, splits them into quote data and trend
 * entries, then stores both; nothing runs until the Completable is subscribed.
 */
package com.gmail.legendaryquotesapp.usecase.trends.mapping

import app.trends.TrendsRepository
import app.content.ContentUseCases
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class TrendsSyncUseCase(
    private val trendsRepository: TrendsRepository,
    private val contentUseCases: ContentUseCases
) : TrendSource {
    override fun create(): Completable {
        // The language code is uppercased, e.g. a default locale of en_US sends EN.
        val language = Locale.getDefault().language.uppercase()
        // mergeArray subscribes to both writes at once and completes after both; an error in
        // either fails the sync.
        return trendsRepository.getLatestTrends(language)
            .subscribeOn(Schedulers.io())
            .map(TrendsResponseMapper)
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { (parsed, trends) ->
                Completable.mergeArray(
                    contentUseCases.saveContent(parsed.quotes, parsed.authors, parsed.categories),
                    trendsRepository.insertTrendEntries(trends)
                )
            }
    }
}
