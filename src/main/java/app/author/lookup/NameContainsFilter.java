/*
 * Realm filter that keeps authors whose _name contains the given text anywhere, with case ignored.
 */
package app.author.lookup;

import io.realm.Case;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameContainsFilter extends Lambda<RealmQuery<AuthorRealm>> implements Function1<RealmQuery<AuthorRealm>, RealmQuery<AuthorRealm>> {
    final String name;

    NameContainsFilter(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public final RealmQuery<AuthorRealm> invoke(RealmQuery<AuthorRealm> query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // The match is neither anchored nor case-sensitive: "ANN" matches a stored name "Joanna".
        return query.contains("_name", this.name, Case.INSENSITIVE);
    }
}
