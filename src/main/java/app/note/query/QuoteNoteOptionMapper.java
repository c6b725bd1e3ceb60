/*
 * Stateless mapper, shared through a single instance, that QuoteNoteFinderImpl applies to each
 * list of notes matched by a quote id.
 */
package app.note.query;

import app.notes.Note;

import arrow.core.Option;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/* Maps the queried quote notes to the first one, wrapped in an Option. */
final class QuoteNoteOptionMapper<T, R> implements Function {
    public static final QuoteNoteOptionMapper INSTANCE = new QuoteNoteOptionMapper();

    QuoteNoteOptionMapper() {
    }

    public final Option<Note> apply(List<? extends Note> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        // firstOption gives Some of the first note, or None when no note matched; any further
        // notes are discarded.
        return arrow.core.extensions.list.foldable.ListKFoldableKt.firstOption(list);
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
