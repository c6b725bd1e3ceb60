/*
 * Realm filter that drops authors whose _id is among the given ids.
 */
package app.author.lookup;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdNotInFilter extends Lambda<RealmQuery<AuthorRealm>> implements Function1<RealmQuery<AuthorRealm>, RealmQuery<AuthorRealm>> {
    final String[] ids;

    IdNotInFilter(String[] ids) {
        super(1);
        this.ids = ids;
    }

    @Override
    public final RealmQuery<AuthorRealm> invoke(RealmQuery<AuthorRealm> query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // not() negates only the in clause that follows it, so authors with any other id remain.
        return query.not().in("_id", this.ids);
    }
}
