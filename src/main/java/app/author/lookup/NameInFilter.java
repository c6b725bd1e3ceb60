/*
 * Realm filter that keeps authors whose whole _name equals one of the given names, with case
 * ignored.
 */
package app.author.lookup;

import io.realm.Case;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameInFilter extends Lambda<RealmQuery<AuthorRealm>> implements Function1<RealmQuery<AuthorRealm>, RealmQuery<AuthorRealm>> {
    final String[] names;

    NameInFilter(String[] names) {
        super(1);
        this.names = names;
    }

    @Override
    public final RealmQuery<AuthorRealm> invoke(RealmQuery<AuthorRealm> query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // Unlike the contains filters, partial text fails here: "jo" misses "Joanna" while
        // "JOANNA" matches.
        return query.in("_name", this.names, Case.INSENSITIVE);
    }
}
