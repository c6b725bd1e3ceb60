/*
 * Declares one sync call whose Completable finishes or fails.
 */
package app.sync.metadata;

import io.reactivex.Completable;

public interface MetadataSync {
  Completable sync();
}
