/*
 * Realm-backed NoteStore. Writes (delete, clear, update, upsert) run a transaction object through
 * executeTransactionCompletable. Reads build a RealmQuery via NotesQueries and expose it through
 * loadedFlowable or countAsync. querySingleNote is the shared read-back: updateNote chains it
 * after its transaction, and findNotesByRelatedQuoteId chains it after an insert transaction. The
 * id generator and Realm are fixed at construction and shared by all calls.
 */
package app.notes.repository.realm;

import app.query.Query;
import h.d.a.m.id.IdGenerator;
import app.notes.query.NoteStore;
import app.notes.query.NotesQuery;
import app.notes.transactions.ClearNotesTransaction;
import app.notes.transactions.DeleteNotesTransaction;
import app.notes.transactions.NewNoteInserter;
import app.notes.transactions.NoteUpdateTransaction;
import app.notes.transactions.UpsertNotesTransaction;
import app.notes.Note;
import app.note.sync.PartialNoteDTO;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import io.reactivex.Flowable;

public final class NoteRealmRepository implements NoteStore {
  private final IdGenerator keyProvider;
  private final Realm realm;

  public NoteRealmRepository(IdGenerator keyProvider, Realm realm) {
    Intrinsics.checkParameterIsNotNull(keyProvider, "keyProvider");
    Intrinsics.checkParameterIsNotNull(realm, "realm");

    this.keyProvider = keyProvider;
    this.realm = realm;
  }

  /**
   * Example: querySingleNote("n1") queries with noteIds ["n1"] and no related-quote filter.
   * firstOrError takes the first emitted list, and FirstNoteMapper takes its first note. An empty
   * list or a stream that completes without emitting ends in an error, not an empty result.
   */
  private final Single<Note> querySingleNote(String noteId) {
    Single<? extends List<Note>> notes = queryNotes(new Query.SingleQuery<>(new NotesQuery(new String[]{noteId}, null), null, 0L, 6, null)).firstOrError();
    FirstNoteMapper firstNoteMapper = FirstNoteMapper.firstNoteMapper;
    Single mapped = notes.map(new RxFunctionAdapter(firstNoteMapper));
    // The message only labels the failure if map returned null.
    Intrinsics.checkExpressionValueIsNotNull(mapped, "queryNotes(QueryComposit\u2026  .map(List<Note>::first)");
    return mapped;
  }

  @Override
  public Single<Integer> countNotes() {
    // Counts over an unfiltered query; first(0) takes the first emitted count and yields 0 if the
    // stream completes without one.
    Single count = RealmRxQueryKt.countAsync(NotesQueries.queryNotes(this.realm, new Query.SingleQuery<>(new NotesQuery(null, null), null, 0L, 6, null))).first(Integer.valueOf(0));
    Intrinsics.checkExpressionValueIsNotNull(count, "realm.queryNotes(QueryCo\u2026))).countAsync().first(0)");
    return count;
  }

  @Override
  public Completable deleteNotes(List<String> noteIds) {
    Intrinsics.checkParameterIsNotNull(noteIds, "noteIds");
    // All listed ids are deleted inside one transaction, and the Completable reports its
    // completion or failure.
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new DeleteNotesTransaction(noteIds));
  }

  @Override
  public Single<? extends Note> findNotesByRelatedQuoteId(String relatedQuoteId) {
    Intrinsics.checkParameterIsNotNull(relatedQuoteId, "relatedQuoteId");
    // Bound reference to querySingleNote, passed on as the flatMap function.
    final class QuerySingleNoteReference extends FunctionReference implements Function1 {
      /**
       * super(1, repository) stores the repository as the bound receiver, which invoke reads back
       * to call querySingleNote.
       */
      QuerySingleNoteReference(NoteRealmRepository repository) {
        super(1, repository);
      }

      @Override
      public final Object invoke(Object p1) {
        return invoke((String) p1);
      }

      public final Single<Note> invoke(String p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return ((NoteRealmRepository) receiver).querySingleNote(p1);
      }

      @Override
      public final String getName() {
        return "querySingleNote";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(NoteRealmRepository.class);
      }

      @Override
      public final String getSignature() {
        return "querySingleNote(Ljava/lang/String;)Lio/reactivex/Single;";
      }
    }
    // The insert runs as an async result transaction given the id generator and relatedQuoteId.
    // The String it yields is passed to querySingleNote, so the note is read back by that id, not
    // by relatedQuoteId, and only after the transaction finishes.
    Single single = RealmExtensionsKt.executeForResultAsync(this.realm, new NewNoteInserter(this.keyProvider, relatedQuoteId)).flatMap(new RxFunctionAdapter(new QuerySingleNoteReference(this)));
    Intrinsics.checkExpressionValueIsNotNull(single, "realm.executeResultTrans\u2026ap(this::querySingleNote)");
    return single;
  }

  @Override
  public Flowable<? extends List<Note>> queryNotes(Query<NotesQuery> notesQuery) {
    Intrinsics.checkParameterIsNotNull(notesQuery, "notesQuery");
    // The raw cast only adapts the flowable's declared type to this method's return type.
    return (Flowable) RealmRxQueryKt.loadedFlowable(NotesQueries.queryNotes(this.realm, notesQuery));
  }

  @Override
  public Completable clearNotes() {
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new ClearNotesTransaction());
  }

  @Override
  public Single<? extends Note> updateNote(String noteId, String title, String text) {
    Intrinsics.checkParameterIsNotNull(noteId, "noteId");
    // querySingleNote is called right away to build the Single, but andThen subscribes to it only
    // after the update transaction completes, so the emitted note reflects the update; a failed
    // transaction ends the chain without the read.
    Single result = RealmExtensionsKt.executeTransactionCompletable(this.realm, new NoteUpdateTransaction(noteId, title, text)).andThen(querySingleNote(noteId));
    Intrinsics.checkExpressionValueIsNotNull(result, "realm.executeTransaction\u2026(querySingleNote(noteId))");
    return result;
  }

  @Override
  public Completable upsertNotes(List<PartialNoteDTO> partialNoteDTOs) {
    Intrinsics.checkParameterIsNotNull(partialNoteDTOs, "partialNoteDTOs");
    // The whole list is written in one transaction.
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new UpsertNotesTransaction(partialNoteDTOs));
  }
}
