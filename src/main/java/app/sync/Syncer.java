package app.sync;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * A source of content that can report whether its content is present and refresh it.
 */
public interface Syncer {

  /**
   * Checks if all the content needed is present.
   */
  Flowable<Boolean> hasContent();

  /**
   * Performs sync from source.
   */
  Completable sync();
}
