/*
 * Builds the Realm queries that the repository and the transactions run over stored messages. Each
 * query starts from where on SystemMessageRealm and is returned unexecuted, so the caller decides
 * between findFirst, findAll or a loaded Flowable.
 */
package app.messaging.system.impl.realm;

import app.query.Query;
import app.messaging.query.SystemMessageQuery;
import app.query.mapping.QueryBuilder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

public final class SystemMessageQueriesKt {
    public static final RealmQuery<SystemMessageRealm> queryAllSystemMessages(Realm realm) {
        RealmQuery<SystemMessageRealm> where = realm.where(SystemMessageRealm.class);
        return where;
    }

    public static final RealmQuery<SystemMessageRealm> querySystemMessageById(Realm realm, String id) {
        RealmQuery<SystemMessageRealm> where = realm.where(SystemMessageRealm.class).equalTo("_id", id);
        return where;
    }

    public static final RealmQuery<SystemMessageRealm> querySystemMessages(Realm realm, Query<SystemMessageQuery> query) {
        RealmQuery<SystemMessageRealm> where = realm.where(SystemMessageRealm.class);
        // QueryBuilder uses SystemMessageQueryComposition to turn the query's id and key criteria
        // into filter steps on this base query.
        return QueryBuilder.composeQuery(where, query, (kotlin.jvm.functions.Function2) SystemMessageQueryComposition.INSTANCE);
    }

    public static final RealmQuery<SystemMessageRealm> sortedByDateAscending(RealmQuery<SystemMessageRealm> realmQuery) {
        // Ascending on _createdAt puts the oldest message first.
        RealmQuery<SystemMessageRealm> sort = realmQuery.sort("_createdAt", Sort.ASCENDING);
        return sort;
    }
}
