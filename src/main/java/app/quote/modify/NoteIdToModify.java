/*
 * Stateless mapper from a newly created note id to AccessResult.Modify with isEdit false. The
 * untyped apply casts its input to String, so any other type throws.
 */
package app.quote.modify;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class NoteIdToModify<T, R> implements Function {
    public static final NoteIdToModify INSTANCE = new NoteIdToModify();

    public final AccessResult.Modify apply(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        return new AccessResult.Modify(noteId, false);
    }

    @Override
    public Object apply(Object o) {
        return apply((String)o);
    }
}
