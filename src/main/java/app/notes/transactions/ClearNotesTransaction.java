/*
 * Deletes every stored note row when Realm runs this transaction; on an empty table it changes
 * nothing.
 */
package app.notes.transactions;

import io.realm.Realm;

import app.notes.repository.realm.NoteRealm;
import kotlin.jvm.internal.Intrinsics;

public final class ClearNotesTransaction implements Realm.Transaction {

    @Override
    public void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        realm.where(NoteRealm.class).findAll().deleteAllFromRealm();
    }
}
