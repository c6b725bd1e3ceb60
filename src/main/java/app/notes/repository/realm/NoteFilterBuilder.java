/*
 * Turns a NotesQuery into optional Realm filters. Given a query and a NotesQuery, it returns a
 * two-slot array: slot 0 restricts _id to the note ids and slot 1 restricts _relatedQuoteId to the
 * related quote ids. NotesQueries passes the singleton instance to QueryBuilder.composeQuery
 * together with the base query.
 */
package app.notes.repository.realm;

import app.notes.query.NotesQuery;

import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoteFilterBuilder extends Lambda<Function1<? super RealmQuery<NoteRealm>, ? extends RealmQuery<NoteRealm>>[]> implements Function2<RealmQuery<NoteRealm>, NotesQuery, Function1<? super RealmQuery<NoteRealm>, ? extends RealmQuery<NoteRealm>>[]> {
  public static final NoteFilterBuilder instance = new NoteFilterBuilder();

  NoteFilterBuilder() {
    super(2);
  }

  @Override
  public final Function1<RealmQuery<NoteRealm>, RealmQuery<NoteRealm>>[] invoke(final RealmQuery<NoteRealm> $receiver, NotesQuery queryDescription) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(queryDescription, "queryDescription");
    // The array is always length 2; a slot stays null when its criterion is absent, so consumers
    // must skip null entries rather than apply them.
    Function1<RealmQuery<NoteRealm>, RealmQuery<NoteRealm>>[] filters = new Function1[2];
    final String[] noteIds = queryDescription.getNoteIds();
    // Example: noteIds {"n1","n2"} yields a filter that adds in("_id", ["n1","n2"]); a null
    // noteIds leaves slot 0 null and adds no id condition.
    filters[0] = noteIds != null ? new Function1<RealmQuery<NoteRealm>, RealmQuery<NoteRealm>>() {
      @Override
      public final RealmQuery<NoteRealm> invoke(RealmQuery<NoteRealm> query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        return query.in("_id", noteIds);
      }
    } : null;
    final String[] relatedQuoteIds = queryDescription.getRelatedQuoteIds();
    // The related-quote filter is independent of the id filter, so a NotesQuery carrying both
    // produces two non-null filters.
    filters[1] = relatedQuoteIds != null ? new Function1<RealmQuery<NoteRealm>, RealmQuery<NoteRealm>>() {
      @Override
      public final RealmQuery<NoteRealm> invoke(RealmQuery<NoteRealm> query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        return query.in("_relatedQuoteId", relatedQuoteIds);
      }
    } : null;
    return filters;
  }
}
