/*
 * Deletes, in one Realm transaction, every stored note whose id is in the given list, by running
 * one id-filtered notes query and removing all its results.
 */
package app.notes.transactions

import app.notes.query.NotesQuery
import app.notes.repository.realm.NotesQueries
import app.query.Query
import app.query.QueryOperator
import io.realm.Realm

class DeleteNotesTransaction(private val noteIds: List<String>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        NotesQueries.queryNotes(realm, Query.SingleQuery(NotesQuery(noteIds = noteIds.toTypedArray()), QueryOperator.AND, 0L))
            .findAll()
            .deleteAllFromRealm()
    }
}
