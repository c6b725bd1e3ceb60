/*
 * Builds one-entry maps for event parameters. Each helper takes the value first and the key
 * second, the reverse of the pair it creates.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MapUtilsKt {
    public static Map<String, String> singleStringMap(String value, String paramKey) {
        return MapsKt.mapOf(TuplesKt.to(paramKey, value));
    }

    public static Map<String, Boolean> singleBooleanMap(boolean value, String paramKey) {
        return MapsKt.mapOf(TuplesKt.to(paramKey, value));
    }
}
