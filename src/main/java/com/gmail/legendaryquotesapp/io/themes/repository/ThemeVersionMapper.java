/*
 * refreshThemes uses this as an Rx map step that turns the cached theme list into the
 * id-to-version map sent to the API. Map order follows the list. If two themes share an id, the
 * later version overwrites the earlier one while the key keeps its first position.
 */
package com.gmail.legendaryquotesapp.io.themes.repository;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import com.gmail.legendaryquotesapp.io.themes.Theme;

/** Maps the given themes to a map of theme id to theme version. */
final class ThemeVersionMapper implements Function {
    public static final ThemeVersionMapper INSTANCE = new ThemeVersionMapper();

    public final Map<String, String> apply(List<? extends Theme> currentThemes) {
        Intrinsics.checkParameterIsNotNull(currentThemes, "currentThemes");
        // Sizes the map so the whole list fits without rehashing: 10 themes give 10 + 10/3 = 13,
        // which is raised to the floor of 16, while 30 themes give 30 + 10 = 40.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(currentThemes, 10)), 16);
        Map destination = new LinkedHashMap(capacity);
        Iterator iterator = currentThemes.iterator();

        // The outer loop runs once; the inner loop drains the iterator, and then the method
        // returns.
        while (true) {
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Theme it = (Theme) element;
                Pair pair = TuplesKt.to(it.getId(), it.getVersion());
                ((Map) destination).put(pair.getFirst(), pair.getSecond());
            }

            return (Map) destination;
        }

    }

    @Override
    public Object apply(Object value) {
        return apply((List) value);
    }

    ThemeVersionMapper() {
    }
}
