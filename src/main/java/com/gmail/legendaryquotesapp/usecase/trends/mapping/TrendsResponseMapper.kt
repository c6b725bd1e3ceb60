/*
 * Turns one latest-trends response into a pair of the quote data parsed from it and its trends
 * mapped to ResourceTrend, in the form an Rx map step takes.
 */
package com.gmail.legendaryquotesapp.usecase.trends.mapping

import app.quotes.parsed.ParsedQuotesWithRelatedData
import app.quotes.parsed.QuotesParser
import app.trends.GetLatestTrendsResponse
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend
import io.reactivex.functions.Function

object TrendsResponseMapper : Function<GetLatestTrendsResponse, Pair<ParsedQuotesWithRelatedData, List<ResourceTrend>>> {
    override fun apply(trendsResponse: GetLatestTrendsResponse): Pair<ParsedQuotesWithRelatedData, List<ResourceTrend>> {
        // A fresh QuotesParser is made on each call.
        return QuotesParser().parse(trendsResponse) to (TrendListMapper.toTrendList(trendsResponse.trends) as List<ResourceTrend>)
    }
}
