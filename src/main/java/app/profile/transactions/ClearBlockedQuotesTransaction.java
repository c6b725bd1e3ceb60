/*
 * Realm transaction that empties the blocked-quotes list of the UserPreferencesRealm object, which
 * it fetches or creates through getOrCreate. It must run inside a Realm write transaction.
 */
package app.profile.transactions;

import app.preferences.realm.UserPreferencesRealm;
import app.realm.ext.RealmExtensionsKt;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class ClearBlockedQuotesTransaction implements Realm.Transaction {
    @Override
    public void execute(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        RealmExtensionsKt.getOrCreate(realm, UserPreferencesRealm.class).getBlockedQuotesList().clear();
    }
}
