package app.note.query;

import app.notes.Note;

import g.b.Option;

import java.util.List;

import m.a.h0.Function;

import p.g0.d.Intrinsics;

/* Maps the queried notes to the first one, wrapped in an Option. */
final class NoteOptionMapper<T, R> implements Function {
    /**
     * Shared instance; the class holds no state, so one mapper serves every lookup.
     */
    public static final NoteOptionMapper INSTANCE = new NoteOptionMapper();

    NoteOptionMapper() {
    }

    /**
     * Called for each list the repository emits; an empty list yields an empty Option.
     */
    public final Option<Note> apply(List<? extends Note> list) {
        Intrinsics.h(list, "it");
        return g.b.j.d.a.b.a(list);
    }

    @Override
    public Object apply(Object o) {
        // Bridges the untyped Function contract; anything other than a List fails here with a cast
        // error.
        return apply((List) o);
    }
}
