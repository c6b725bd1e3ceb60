/*
 * Immutable bundle of three reactive sources for one trend ranking: the changing list of resources
 * of type T, the changing list of ResourceTrend entries, and a stream of maps from resource id to
 * rank info. It stores and exposes these sources and does no work on them. Equality, hash and text
 * are built from all three fields in declaration order, with each field compared by its own
 * equals, so two bundles match only when all three parts match by those rules.
 */
package com.gmail.legendaryquotesapp.usecase.trends;

import app.collections.changes.ObservableCollection;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class TrendResourceRankingInfo<T> {
    private final ObservableCollection<? extends List<T>> resourceChangeset;
    private final ObservableCollection<? extends List<ResourceTrend>> trendsChangeset;
    /**
     * Emits maps keyed by resource id, where each value holds that resource's rank.
     */
    private final Observable<Map<String, ResourceTrendInfo>> trendByResourceId;

    /**
     * The unchecked casts narrow the inner wildcards so that the getters can return List<T> and
     * List<ResourceTrend>; reading elements stays type-correct, since every element is a T or a
     * ResourceTrend.
     */
    @SuppressWarnings("unchecked")
    public TrendResourceRankingInfo(ObservableCollection<? extends List<? extends T>> resourceChangeset, ObservableCollection<? extends List<? extends ResourceTrend>> trendsChangeset, Observable<Map<String, ResourceTrendInfo>> trendByResourceId) {
        // A null argument throws at once, with the name of the parameter.
        Intrinsics.checkParameterIsNotNull(resourceChangeset, "resourceChangeset");
        Intrinsics.checkParameterIsNotNull(trendsChangeset, "trendsChangeset");
        Intrinsics.checkParameterIsNotNull(trendByResourceId, "trendByResourceId");
        this.resourceChangeset = (ObservableCollection<? extends List<T>>) resourceChangeset;
        this.trendsChangeset = (ObservableCollection<? extends List<ResourceTrend>>) trendsChangeset;
        this.trendByResourceId = trendByResourceId;
    }

    public final ObservableCollection<? extends List<T>> getResourceChangeset() {
        return this.resourceChangeset;
    }

    public final Observable<Map<String, ResourceTrendInfo>> getTrendByResourceId() {
        return this.trendByResourceId;
    }

    public final ObservableCollection<? extends List<ResourceTrend>> getTrendsChangeset() {
        return this.trendsChangeset;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a TrendResourceRankingInfo, including null, compares unequal.
        if (!(obj instanceof TrendResourceRankingInfo)) {
            return false;
        }
        TrendResourceRankingInfo trendResourceRankingInfo = (TrendResourceRankingInfo) obj;
        // Fields are compared in declaration order with null-tolerant equality, and the first
        // mismatch ends the check.
        return Intrinsics.areEqual(this.resourceChangeset, trendResourceRankingInfo.resourceChangeset) && Intrinsics.areEqual(this.trendsChangeset, trendResourceRankingInfo.trendsChangeset) && Intrinsics.areEqual(this.trendByResourceId, trendResourceRankingInfo.trendByResourceId);
    }

    public int hashCode() {
        ObservableCollection<? extends List<T>> observableCollection = this.resourceChangeset;
        int i2 = 0;
        // Combines the fields with the usual 31 multiplier; with field hashes 1, 2 and 3 the
        // result is (1*31 + 2)*31 + 3 = 1026, and a null field counts as 0 even though the
        // constructor rejects null.
        int hashCode = (observableCollection != null ? observableCollection.hashCode() : 0) * 31;
        ObservableCollection<? extends List<ResourceTrend>> observableCollection2 = this.trendsChangeset;
        int hashCode2 = (hashCode + (observableCollection2 != null ? observableCollection2.hashCode() : 0)) * 31;
        Observable<Map<String, ResourceTrendInfo>> observable = this.trendByResourceId;
        if (observable != null) {
            i2 = observable.hashCode();
        }
        return hashCode2 + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output has the form TrendResourceRankingInfo(resourceChangeset=..., trendsChangeset=...,
        // trendByResourceId=...), with each part written by its own toString.
        sb.append("TrendResourceRankingInfo(resourceChangeset=");
        sb.append(this.resourceChangeset);
        sb.append(", trendsChangeset=");
        sb.append(this.trendsChangeset);
        sb.append(", trendByResourceId=");
        sb.append(this.trendByResourceId);
        sb.append(")");
        return sb.toString();
    }
}
