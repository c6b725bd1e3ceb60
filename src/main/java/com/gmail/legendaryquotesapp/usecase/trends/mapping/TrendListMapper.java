/*
 * Flattens a nested map of resource type to trend type to response entries into one list of
 * ResourceTrend values. collectTrends reads one resource-type entry and hands its inner map to
 * MapsKt.forEachCompat with a TrendEntryCollector as callback; each invoke appends one TrendEntry
 * per response entry to the shared ArrayList, which is then returned. Each TrendEntry takes its
 * resource id and rank from the response, its trend type from the inner key and its resource type
 * from the collector.
 */
package com.gmail.legendaryquotesapp.usecase.trends.mapping;

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrend;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.trends.TrendResponseEntry;
import app.collections.MapsKt;

public final class TrendListMapper {

    /**
     * Takes a raw Map and treats it as the typed nested map without a check, so wrong key or value
     * types surface as ClassCastException during collection.
     */
    public static final List toTrendList(Map resourceTrendMap) {
        return collectTrends(resourceTrendMap);
    }

    /**
     * An empty outer map yields an empty list; e.g. an inner map with two entries under one trend
     * type and one under another yields three TrendEntry items, grouped by trend type in the order
     * the callback is invoked.
     */
    private static final List<ResourceTrend> collectTrends(Map<TrendResourceType, ? extends Map<TrendType, ? extends List<TrendResponseEntry>>> resourceTrendMap) {
        Iterable entries = resourceTrendMap.entrySet();
        ArrayList<ResourceTrend> trendList = new ArrayList<>();
            Iterator iterator = entries.iterator();
            // only the first resource type's trends are collected
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                TrendResourceType resourceType = (TrendResourceType)entry.getKey();
                Map trendsByResource = (Map)entry.getValue();
                    // The collector and the returned list share trendList, so every entry the
                    // callback adds lands in the result.
                    TrendEntryCollector trendEntryCollector = new TrendEntryCollector(trendList, resourceType);
                    MapsKt.forEachCompat(trendsByResource, trendEntryCollector);

        }
            return trendList;
    }

    /**
     * Kotlin Function2 of arity 2 holding the output list and the resource type stamped on every
     * entry it creates.
     */
    static final class TrendEntryCollector extends Lambda implements Function2 {
        final ArrayList list;
        final TrendResourceType resourceType;


        /**
         * Throws on a null trend type or entry list; an empty list adds nothing, and entries keep
         * the list's iteration order.
         */
        public final void addEntries(TrendType trendType, List<TrendResponseEntry> trendResponseEntries) {
            Intrinsics.checkNotNullParameter(trendType, "trendType");
            Intrinsics.checkNotNullParameter(trendResponseEntries, "trendResponseEntries");
            Iterator<TrendResponseEntry> iterator = trendResponseEntries.iterator();

            while(iterator.hasNext()) {
                TrendResponseEntry trendResponse = iterator.next();
                this.list.add(new TrendEntry(trendResponse, this, trendType));
            }

        }

        TrendEntryCollector(ArrayList list, TrendResourceType resourceType) {
            super(2);
            this.list = list;
            this.resourceType = resourceType;
        }

        @Override
        public Object invoke(Object trendType, Object trendResponseEntries) {
            // Casts the untyped key and value to TrendType and List before delegating.
            this.addEntries((TrendType)trendType, (List)trendResponseEntries);
            return Unit.INSTANCE;
        }

        public static final class TrendEntry implements ResourceTrend {
            final TrendEntryCollector collector;
            final TrendType collectedTrendType;
            private final String resourceId;
            private final TrendResourceType resourceType;
            private final TrendType trendType;

            TrendEntry(TrendResponseEntry trendResponse, TrendEntryCollector collector, TrendType trendType) {
                this.collector = collector;
                this.collectedTrendType = trendType;
                this.resourceId = trendResponse.getResourceId();
                this.resourceType = collector.resourceType;
                this.trendType = trendType;
                // The response's rank becomes the value returned by getTrendValue.
                this.trendValue = trendResponse.getRank();
            }

            @Override
            public String getResourceId() {
                return this.resourceId;
            }

            @Override
            public TrendResourceType getResourceType() {
                return this.resourceType;
            }

            @Override
            public TrendType getTrendType() {
                return this.trendType;
            }

            private final int trendValue;

            @Override
            public int getTrendValue() {
                return this.trendValue;
            }
        }
    }
}
