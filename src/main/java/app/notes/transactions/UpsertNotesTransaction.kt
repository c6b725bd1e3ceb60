/*
 * Merges partial note updates into Realm in one transaction. The stored notes for all the update
 * ids are loaded once, each update is combined with its stored note, and the results are inserted
 * or updated.
 */
package app.notes.transactions

import app.note.sync.PartialNoteDTO
import app.notes.Note
import app.notes.query.NotesQuery
import app.notes.repository.realm.NotesQueries
import app.query.Query
import app.query.QueryOperator
import app.notes.transactions.NoteFactoryKt.toRealmNote
import io.realm.Realm

class UpsertNotesTransaction(private val partialNoteDTOs: List<PartialNoteDTO>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val noteIds = partialNoteDTOs.map { it.noteId }

        val existing: Map<String, Note?> = NotesQueries.queryNotes(realm,
            Query.SingleQuery(NotesQuery(noteIds = noteIds.toTypedArray()), QueryOperator.AND, 0L)
        ).findAll().associateBy { it.id }

        // An id with no stored note yields null from the map, so toRealmNote receives null for a
        // note that does not exist yet.
        partialNoteDTOs.map { dto -> toRealmNote(dto, existing[dto.noteId]) }
            .also { realm.insertOrUpdate(it) }
    }
}
