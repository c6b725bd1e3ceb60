/*
 * Map interface keyed by classes of K or its subtypes.
 */
package app.cache;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ClassMap<K, V> extends Map<Class<? extends K>, V>, KMappedMarker {
}
