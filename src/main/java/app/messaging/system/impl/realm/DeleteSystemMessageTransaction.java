/*
 * Realm transaction that removes the message with the given id, and does nothing when no such
 * message exists.
 */
package app.messaging.system.impl.realm;

import io.realm.Realm;

public final class DeleteSystemMessageTransaction implements Realm.Transaction {
    private final String id;

    public DeleteSystemMessageTransaction(String id) {
        this.id = id;
    }

    @Override
    public void execute(Realm realm) {
        // findFirst gives null when no row has this id, and the null check below turns that case
        // into a no-op.
        SystemMessageRealm systemMessageRealm = (SystemMessageRealm) SystemMessageQueriesKt.querySystemMessageById(realm, this.id).findFirst();
        if (systemMessageRealm != null) {
            systemMessageRealm.deleteFromRealm();
        }
    }
}
