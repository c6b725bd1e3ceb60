/*
 * Deletes every stored profile change entry in a single Realm transaction, with no filter.
 */
package app.quotes.cache.delete;

import app.profile.realm.ProfileChangeEntryRealm;

import io.realm.Realm;

internal class ProfileChangeDeleteTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        val deletingChanges = realm.where(ProfileChangeEntryRealm::class.java).findAll()
        deletingChanges.deleteAllFromRealm()
    }
}
