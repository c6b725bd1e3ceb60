package app.notes.transactions

import app.notes.query.NotesQuery
import app.notes.repository.realm.queryNotes
import app.query.Query
import io.realm.Realm

/**
 * Deletes every stored note whose id is in the list, all in one transaction.
 */
class DeleteNotesTransaction(private val noteIds: List<String>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.queryNotes(Query.SingleQuery(NotesQuery(noteIds = noteIds.toTypedArray())))
            .findAll()
            .deleteAllFromRealm()
    }
}
