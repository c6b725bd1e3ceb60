/*
 * A hook that always returns null, so CollectionProjection does its own loading.
 */
package app.collections.changes

object DefaultProjectionHook : ((Any?, Any?) -> Nothing?) {
    override fun invoke(p1: Any?, p2: Any?) = null
}
