/*
 * Single-valued contract mapping a quote id to a note id.
 */
package app.notes.create;

import io.reactivex.Single;

public interface NoteCreator {
  Single<String> createNote(String quoteId);
}
