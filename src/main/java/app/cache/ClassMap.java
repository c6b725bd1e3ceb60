package app.cache;

import java.util.Map;

import p.g0.d.i0.KMappedMarker;

/**
 * Map keyed by class objects.
 */
public interface ClassMap<K, V> extends Map<Class<? extends K>, V>, KMappedMarker {
}
