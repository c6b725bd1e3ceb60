/*
 * Maps a SystemMessageQuery to the filter steps that QueryBuilder.composeQuery applies to a Realm
 * message query: ids become a FilterById step and keys become a FilterByKey step.
 */
package app.messaging.system.impl.realm;

import app.messaging.query.SystemMessageQuery;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SystemMessageQueryComposition extends Lambda<Function1<? super RealmQuery<SystemMessageRealm>, ? extends RealmQuery<SystemMessageRealm>>[]> implements Function2<RealmQuery<SystemMessageRealm>, SystemMessageQuery, Function1<? super RealmQuery<SystemMessageRealm>, ? extends RealmQuery<SystemMessageRealm>>[]> {
    public static final SystemMessageQueryComposition INSTANCE = new SystemMessageQueryComposition();

    SystemMessageQueryComposition() {
        super(2);
    }

    // One filter per criterion; a criterion that is not set gives null.
    @Override
    public final Function1<RealmQuery<SystemMessageRealm>, RealmQuery<SystemMessageRealm>>[] invoke(RealmQuery<SystemMessageRealm> realmQuery, SystemMessageQuery systemMessageQuery) {
        // The array always has two slots, ids first and keys second. For example, keys set with
        // ids null gives [null, FilterByKey], and both null gives [null, null].
        Function1[] filters = new Function1[2];
        String[] ids = systemMessageQuery.getIds();
        filters[0] = ids != null ? new FilterById(ids) : null;
        String[] keys = systemMessageQuery.getKeys();
        filters[1] = keys != null ? new FilterByKey(keys) : null;
        return filters;
    }
}
