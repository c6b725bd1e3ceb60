/*
 * Contract for a source that supplies one value of T as a Single.
 */
package app.sync;

import io.reactivex.Single;

public interface SyncSource<T> {

  Single<T> get();
}
