/*
 * Contract for getting the number of stored notes as a single value.
 */
package app.note.query;

import io.reactivex.Single;

public interface NoteCounter {
    Single<Integer> countNotes();
}
