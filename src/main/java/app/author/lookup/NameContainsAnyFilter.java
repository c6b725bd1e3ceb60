/*
 * Realm filter that narrows authors by their _name against several patterns, with case ignored.
 */
package app.author.lookup;

import app.realm.ext.RealmRxQueryKt;
import io.realm.Case;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameContainsAnyFilter extends Lambda<RealmQuery<AuthorRealm>> implements Function1<RealmQuery<AuthorRealm>, RealmQuery<AuthorRealm>> {
    /**
     * Patterns are captured once at construction and passed on every call.
     */
    final String[] names;

    NameContainsAnyFilter(String[] names) {
        super(1);
        this.names = names;
    }

    @Override
    public final RealmQuery<AuthorRealm> invoke(RealmQuery<AuthorRealm> query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // Delegates to the likeAny helper from the app's Realm extensions, passing the _name
        // field, every stored pattern and case-insensitive matching.
        return RealmRxQueryKt.likeAny(query, "_name", this.names, Case.INSENSITIVE);
    }
}
