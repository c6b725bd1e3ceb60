/*
 * Builds a function that, given an open Realm, runs the trend query for one trend type and one
 * resource type and returns the resource ids of the matches as an array.
 */
package app.trends.ids

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType
import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import io.realm.Realm
import trend.db.TrendQueriesKt.queryTrends

class TrendResourceIdsQuery(
    private val trendType: TrendType,
    private val trendResourceType: TrendResourceType
) : (Realm) -> Array<String> {

    override fun invoke(realm: Realm): Array<String> {
        return queryTrends(realm, trendType, trendResourceType)
            .findAll()
            .map { it._resourceId }
            .toTypedArray()
    }
}
