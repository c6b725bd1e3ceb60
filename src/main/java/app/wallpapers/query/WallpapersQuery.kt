/*
 * A query keyed by an array of URIs. Equality and hashing use array contents, so queries with the
 * same URIs in the same order match.
 */
package app.wallpapers.query

import android.net.Uri

data class WallpapersQuery(val filterUris: Array<Uri>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WallpapersQuery

        if (!filterUris.contentEquals(other.filterUris)) return false

        return true
    }

    override fun hashCode(): Int {
        return filterUris.contentHashCode()
    }
}
