/*
 * Turns each Realm result set into a Flowable of its messages and drops any message that
 * LoadedMessageFilter rejects.
 */
package app.messaging.system.impl.realm;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.realm.RealmResults;

final class LoadedMessagesMapper<T, R> implements Function {
    public static final LoadedMessagesMapper INSTANCE = new LoadedMessagesMapper<>();

    LoadedMessagesMapper() {
    }

    public final Flowable<SystemMessageRealm> apply(RealmResults<SystemMessageRealm> realmResults) {
        return Flowable.fromIterable(realmResults).filter(LoadedMessageFilter.INSTANCE);
    }

    @Override
    public Object apply(Object results) {
        return apply((RealmResults) results);
    }
}
