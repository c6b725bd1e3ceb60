/*
 * Holds one TrendResourceRankingInfo per TrendType, so a caller can look up the ranking for a
 * given kind of trend, such as likes or shares, by key. The class only stores the map, and
 * equality, hash and text delegate to it.
 */
package com.gmail.legendaryquotesapp.usecase.trends;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TrendsInfo<T> {
    /**
     * The map is stored as given, so later changes the caller makes to it show up here; a missing
     * key means there is no ranking for that trend type.
     */
    private final Map<TrendType, TrendResourceRankingInfo<T>> trendInfoByType;

    public TrendsInfo(Map<TrendType, TrendResourceRankingInfo<T>> trendInfoByType) {
        Intrinsics.checkParameterIsNotNull(trendInfoByType, "trendInfoByType");
        this.trendInfoByType = trendInfoByType;
    }

    public final Map<TrendType, TrendResourceRankingInfo<T>> getTrendInfoByType() {
        return this.trendInfoByType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality delegates to the map, so two instances are equal when their maps hold equal
        // entries, whatever the map class or order.
        if ((obj instanceof TrendsInfo) && Intrinsics.areEqual(this.trendInfoByType, ((TrendsInfo) obj).trendInfoByType)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        Map<TrendType, TrendResourceRankingInfo<T>> map = this.trendInfoByType;
        if (map != null) {
            // Stays consistent with equals, since equal maps give equal hashes; the null branch
            // yields 0 even though the constructor rejects null.
            return map.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output has the form TrendsInfo(trendInfoByType={...}), using the map's own toString.
        sb.append("TrendsInfo(trendInfoByType=");
        sb.append(this.trendInfoByType);
        sb.append(")");
        return sb.toString();
    }
}
