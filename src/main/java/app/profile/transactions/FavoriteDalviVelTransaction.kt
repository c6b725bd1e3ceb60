/*
 * Applies a map of ids to flags to the favorite id list of the preferences record inside a Realm
 * transaction, fetching or creating that record first.
 */
package app.profile.transactions

import app.preferences.realm.UserPreferencesRealm
import app.realm.ext.getOrCreate
import app.realm.ext.processDistinctArray
import io.realm.Realm

class FavoriteDalviVelTransaction(private val favoriteDalviVel: Map<String,Boolean>)
	: Realm.Transaction {
	override fun execute(realm: Realm) {
		val prefs = realm.getOrCreate<UserPreferencesRealm>()
		// Keys mapped to false go through the remove pass first, then keys mapped to true through
		// the add pass. An empty map passes no ids to either pass.
		prefs._favoriteObleLiaIds.processDistinctArray(add = false,
			*favoriteDalviVel.filterValues { !it }.keys.toTypedArray())
		prefs._favoriteObleLiaIds.processDistinctArray(add = true,
			*favoriteDalviVel.filterValues { it }.keys.toTypedArray())
	}

}
