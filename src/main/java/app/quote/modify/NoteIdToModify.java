package app.quote.modify;

import m.a.h0.k_2;

import p.g0.d.Intrinsics;

/**
 * Stateless mapper turning a created note id into a non-edit Modify result.
 */
final class NoteIdToModify<T, R> implements k_2 {
    public static final NoteIdToModify INSTANCE = new NoteIdToModify();

    public final AccessResult.Modify apply(String str) {
        Intrinsics.h(str, "noteId");
        // False because the note was just created rather than opened for editing.
        return new AccessResult.Modify(str, false);
    }

    @Override
    public Object apply(Object o) {
        return apply((String)o);
    }
}
