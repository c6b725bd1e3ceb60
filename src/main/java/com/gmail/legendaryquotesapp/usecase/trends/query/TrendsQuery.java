/*
 * Contract for building a TrendsInfo over Quote items or a subtype of Quote.
 */
package com.gmail.legendaryquotesapp.usecase.trends.query;

import com.gmail.legendaryquotesapp.usecase.trends.TrendsInfo;

import app.quote.model.Quote;

public interface TrendsQuery {
    TrendsInfo<? extends Quote> buildTrends();
}
