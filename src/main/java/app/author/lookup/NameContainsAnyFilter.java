package app.author.lookup;

import app.realm.ext.RealmRxQueryKt;
import io.realm.Case;
import io.realm.RealmQuery;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Keeps authors whose "_name" matches any of the given patterns, ignoring case, through the shared
 * likeAny helper.
 */
final class NameContainsAnyFilter extends Lambda<RealmQuery<AuthorRealm>> implements Function1<RealmQuery<AuthorRealm>, RealmQuery<AuthorRealm>> {
    final String[] names;

    NameContainsAnyFilter(String[] names) {
        super(1);
        this.names = names;
    }

    @Override
    public final RealmQuery<AuthorRealm> invoke(RealmQuery<AuthorRealm> query) {
        Intrinsics.h(query, "query");
        return RealmRxQueryKt.likeAny(query, "_name", this.names, Case.INSENSITIVE);
    }
}
