package app.sync2;

import io.reactivex.Flowable;

/**
 * Source of sync progress
 */
public interface SyncStatusSource {

  /**
   * Observes user quotes sync progress
   */
  Flowable<SyncResult> observeUserQuotesSync();

  /**
   * Observes all modules sync progress
   */
  Flowable<SyncResult> observeAllModulesSync();
}
