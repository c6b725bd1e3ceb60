/*
 * Converts theme maps to and from lists of "key|value" strings for storage in Realm string lists.
 * The public functions delegate to private helpers. writeEntries appends each entry with its value
 * turned to text by string concatenation, and writeGsonEntries first encodes each value as JSON
 * with the given Gson. parseEntries splits each string on "|" and passes the second piece to a
 * converter that the caller supplies. The write helpers append to the given list and never clear
 * it.
 */
package com.gmail.legendaryquotesapp.io.themes.local;

import static app.collections.MapsKt.forEachCompat;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ThemeColorsKt {
    public static final Map deserializeEntries(List list, Function1 function1) {
        return parseEntries(list, function1);
    }

    public static final void serializeColorStates(Map map, Gson gson, List list) {
        writeGsonEntries(map, gson, list);
    }

    public static final void serializeColors(Map map, List list) {
        writeEntries(map, list);
    }

    // Each entry is stored as "key|value"
    private static final <T> Map<String, T> parseEntries(List<String> list, Function1<? super String, ? extends T> function1) {
        // Sized from the entry count, with a floor of 16, so small lists get the default table
        // size.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16);
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (String str : list) {
            // For example, "primary|#FF0000" splits into ["primary", "#FF0000"] and the converter
            // gets "#FF0000". Pieces after a second "|" are dropped, and a string without "|"
            // makes parts.get(1) throw IndexOutOfBoundsException.
            List parts = StringsKt.split(str, new char[]{'|'}, false, 0);
            Pair pair = TuplesKt.to(parts.get(0), (T) function1.invoke((String) parts.get(1)));
            // A repeated key replaces the earlier value, which keeps its original position in the
            // LinkedHashMap.
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }

    private static final void writeGsonEntries(Map<String, ? extends Object> map, final Gson gson, final List<String> list) {
        final class ColorStateEntryWriter extends Lambda implements Function2 {
            public final void invoke(String name, Object value) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(value, "value");
                // Gson encodes the value, so a ColorState list is stored as JSON array text after
                // the "|".
                list.add(name + "|" + gson.toJson(value));
            }

            ColorStateEntryWriter() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((String) p1, p2);
                return Unit.INSTANCE;
            }
        }
        forEachCompat(map, new ColorStateEntryWriter());
    }

    private static final void writeEntries(Map<String, ? extends Object> map, final List<String> list) {
        final class ColorEntryWriter extends Lambda implements Function2 {
            public final void invoke(String name, Object value) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(value, "value");
                // The value is turned into text through concatenation (its toString), so color
                // strings are stored as they are.
                list.add(name + "|" + value);
            }

            ColorEntryWriter() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((String) p1, p2);
                return Unit.INSTANCE;
            }
        }
        forEachCompat(map, new ColorEntryWriter());
    }
}
