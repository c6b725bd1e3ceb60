/*
 * Query step that narrows a Realm message query to rows whose _id is in the given array.
 * SystemMessageQueryComposition creates it when a query sets ids.
 */
package app.messaging.system.impl.realm;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilterById extends Lambda<RealmQuery<SystemMessageRealm>> implements Function1<RealmQuery<SystemMessageRealm>, RealmQuery<SystemMessageRealm>> {
    final String[] ids;

    FilterById(String[] ids) {
        super(1);
        this.ids = ids;
    }

    @Override
    public final RealmQuery<SystemMessageRealm> invoke(RealmQuery<SystemMessageRealm> realmQuery) {
        return realmQuery.in("_id", this.ids);
    }
}
