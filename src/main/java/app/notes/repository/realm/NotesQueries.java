/*
 * Builds Realm queries over NoteRealm, written as extension-style static functions whose first
 * argument is the Realm. queryNote matches a single id. queryNotes starts from all NoteRealm rows
 * and passes that query, the NotesQuery and the NoteFilterBuilder singleton to
 * QueryBuilder.composeQuery, which produces the final query.
 */
package app.notes.repository.realm;

import app.query.Query;
import app.notes.query.NotesQuery;
import app.query.mapping.QueryBuilder;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

public final class NotesQueries {
  public static final RealmQuery<NoteRealm> queryNote(Realm $this$queryNote, String noteId) {
    Intrinsics.checkParameterIsNotNull($this$queryNote, "$this$queryNote");
    Intrinsics.checkParameterIsNotNull(noteId, "noteId");

    // Matches on the primary-key field, so the query yields at most one row.
    RealmQuery<NoteRealm> query = $this$queryNote.where(NoteRealm.class).equalTo("_id", noteId);
    Intrinsics.checkExpressionValueIsNotNull(query, "where(NoteRealm::class.j\u2026a).equalTo(\"_id\", noteId)");
    return query;
  }

  public static final RealmQuery<NoteRealm> queryNotes(Realm $this$queryNotes, Query<NotesQuery> notesQuery) {
    Intrinsics.checkParameterIsNotNull($this$queryNotes, "$this$queryNotes");
    Intrinsics.checkParameterIsNotNull(notesQuery, "notesQuery");

    RealmQuery<NoteRealm> query = $this$queryNotes.where(NoteRealm.class);
    Intrinsics.checkExpressionValueIsNotNull(query, "where(NoteRealm::class.java)");
    // NoteFilterBuilder supplies the id and related-quote filters; the Function2 cast only adapts
    // its declared type to composeQuery's parameter.
    return QueryBuilder.composeQuery(query, notesQuery, (kotlin.jvm.functions.Function2) NoteFilterBuilder.instance);
  }
}
