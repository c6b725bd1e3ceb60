/*
 * Reads the favourite quote ids from the QuotePreference object in a Realm and returns them as a
 * Set.
 */
package app.quotes.realm;

import app.quotes.realm.preference.QuotePreference;
import app.realm.ext.RealmExtensionsKt;

import io.realm.Realm;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteQuoteIdsMapper implements Function1<Realm, Set<? extends String>> {
    @Override // kotlin.jvm.functions.Function1
    public Set<String> invoke(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        // toSet copies the favourite list into a Set, so an id listed twice comes back once.
        return CollectionsKt.toSet(RealmExtensionsKt.getOrCreate(realm, QuotePreference.class).get_favoriteQuotes());
    }
}
