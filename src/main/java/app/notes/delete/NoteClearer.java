/*
 * Contract for clearing notes as a single Completable.
 */
package app.notes.delete;

import io.reactivex.Completable;

public interface NoteClearer {
  Completable clear();
}
