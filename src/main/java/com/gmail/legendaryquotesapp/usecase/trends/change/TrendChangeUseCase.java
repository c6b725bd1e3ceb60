/*
 * Contract for applying a TrendAction to one resource's trend of a given type, with the outcome
 * reported through a Completable.
 */
package com.gmail.legendaryquotesapp.usecase.trends.change;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

import io.reactivex.Completable;

public interface TrendChangeUseCase {
    Completable changeTrend(TrendResourceType resourceType, TrendType trendType,
                  String resourceId, TrendAction trendAction);
}
