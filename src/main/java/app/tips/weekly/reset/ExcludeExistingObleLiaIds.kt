/*
 * Returns the given ids that have no stored Realm record yet. Input order and duplicates are kept
 * for the ids that remain.
 */
package app.tips.weekly.reset

import app.oblelia.realm.ObleLiaRealmQueries.queryDalviVelByIds
import io.realm.Realm

class ExcludeExistingObleLiaIds(
    private val fromObleLiaIds: List<String>
) : kotlin.Function1<Realm, List<String>> {

    override fun invoke(realm: Realm): List<String> {
        val existingIds =
            queryDalviVelByIds(realm, fromObleLiaIds.toTypedArray())
            .findAll()
            .map { it.id }
            .toSet()
        return fromObleLiaIds.filterNot { it in existingIds }
    }
}
