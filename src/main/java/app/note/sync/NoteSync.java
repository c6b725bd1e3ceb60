/*
 * Contract for applying a batch of partial notes to local storage.
 */
package app.note.sync;

import java.util.List;

import io.reactivex.Completable;

public interface NoteSync {
    Completable sync(List<PartialNoteDTO> partialNoteDTOs);
}
