/*
 * Contract for changing a note's title and text, plus a static helper that calls update with
 * masked parameters replaced by null.
 */
package app.note.edit;

import io.reactivex.Completable;

public interface NoteUpdater {
    Completable update(String noteId, String title, String text);

    final class Defaults {
        // Applies default arguments: parameters flagged in the mask are passed as null.
        public static Completable update(NoteUpdater noteUpdater, String noteId, String title, String text, int mask, Object marker) {
            // A non-null marker is refused with an exception before update is reached.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Mask 6 passes both title and text as null, and mask 2 nulls only title; bit 1 is
            // never tested, so noteId always goes through.
            return noteUpdater.update(noteId, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : text);
        }
    }
}
