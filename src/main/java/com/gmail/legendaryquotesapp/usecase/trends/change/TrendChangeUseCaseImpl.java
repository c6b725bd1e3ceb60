/*
 * Implements TrendChangeUseCase by null-checking all four arguments and handing them straight to
 * TrendsRepository.recordTrendAction, returning its Completable unchanged.
 */
package com.gmail.legendaryquotesapp.usecase.trends.change;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import app.trends.TrendsRepository;

public final class TrendChangeUseCaseImpl implements TrendChangeUseCase {
    private final TrendsRepository trendsRepository;


    @Override
    public Completable changeTrend(TrendResourceType trendResourceType, TrendType trendType, String resourceId, TrendAction action) {
        // These checks throw before the repository is touched, so a null argument fails at call
        // time instead of inside the returned Completable.
        Intrinsics.checkNotNullParameter(trendResourceType, "trendResourceType");
        Intrinsics.checkNotNullParameter(trendType, "trendType");
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        Intrinsics.checkNotNullParameter(action, "action");
        return this.trendsRepository.recordTrendAction(trendResourceType, trendType, resourceId, action);
    }

    public TrendChangeUseCaseImpl(TrendsRepository trendsRepository) {
        // A null repository is rejected at construction, so changeTrend can use the field without
        // a check.
        Intrinsics.checkNotNullParameter(trendsRepository, "trendsRepository");
        this.trendsRepository = trendsRepository;
    }
}
