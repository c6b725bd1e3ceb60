/*
 * Realm filter that keeps only authors whose _id is one of the given ids.
 */
package app.author.lookup;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdInFilter extends Lambda<RealmQuery<AuthorRealm>> implements Function1<RealmQuery<AuthorRealm>, RealmQuery<AuthorRealm>> {
    /**
     * Ids are captured at construction and reused on every call.
     */
    final String[] ids;

    IdInFilter(String[] ids) {
        super(1);
        this.ids = ids;
    }

    @Override
    public final RealmQuery<AuthorRealm> invoke(RealmQuery<AuthorRealm> query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // Adds the id condition to the chain the caller passed in.
        return query.in("_id", this.ids);
    }
}
