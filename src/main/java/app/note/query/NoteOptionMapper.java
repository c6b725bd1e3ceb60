/*
 * Stateless mapper from a list of notes to an Option, shared through a single instance by
 * NoteFinderImpl.
 */
package app.note.query;

import app.notes.Note;

import arrow.core.Option;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/* Maps the queried notes to the first one, wrapped in an Option. */
final class NoteOptionMapper<T, R> implements Function {
    public static final NoteOptionMapper INSTANCE = new NoteOptionMapper();

    NoteOptionMapper() {
    }

    public final Option<Note> apply(List<? extends Note> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        // firstOption gives Some of the first note, or None when the list is empty; further
        // matches are dropped.
        return arrow.core.extensions.list.foldable.ListKFoldableKt.firstOption(list);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
