/*
 * Query step that narrows a Realm message query to rows whose _key is in the given array.
 * SystemMessageQueryComposition creates it when a query sets keys.
 */
package app.messaging.system.impl.realm;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilterByKey extends Lambda<RealmQuery<SystemMessageRealm>> implements Function1<RealmQuery<SystemMessageRealm>, RealmQuery<SystemMessageRealm>> {
    final String[] keys;

    FilterByKey(String[] keys) {
        super(1);
        this.keys = keys;
    }

    @Override
    public final RealmQuery<SystemMessageRealm> invoke(RealmQuery<SystemMessageRealm> realmQuery) {
        return realmQuery.in("_key", this.keys);
    }
}
