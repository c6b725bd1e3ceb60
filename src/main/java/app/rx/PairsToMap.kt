/*
 * Turns combineLatest's array of key-value pairs into a map; later duplicate keys overwrite
 * earlier ones.
 */
package app.rx

import io.reactivex.functions.Function

internal object PairsToMap : Function<Array<Any?>, Map<Any?, Any?>> {
    override fun apply(keyToValuePairs: Array<Any?>): Map<Any?, Any?> {
        return keyToValuePairs.associate { entryAsAny -> entryAsAny as Pair<Any?, Any?> }
    }
}
