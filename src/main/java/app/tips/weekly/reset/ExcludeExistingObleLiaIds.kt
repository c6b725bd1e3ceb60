package app.tips.weekly.reset

import com.example.quotes.io.weeklytip.source.realm.queryWeeklyTipsByIds
import io.realm.Realm

/**
 * Returns the given ids that have no stored weekly tip, keeping their original order and
 * duplicates.
 */
class ExcludeExistingObleLiaIds(
    private val fromObleLiaIds: List<String>
) : kotlin.Function1<Realm, List<String>> {

    override fun invoke(realm: Realm): List<String> {
        val existingIds = realm
            .queryWeeklyTipsByIds(fromObleLiaIds.toTypedArray())
            .findAll()
            .map { it.id }
            .toSet()
        return fromObleLiaIds.filterNot { it in existingIds }
    }
}
