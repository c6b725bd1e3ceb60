/*
 * Combines two sync results: synced and requiring confirmation only when both are, errors
 * concatenated, and progress averaged, so 0.2 and 0.6 give 0.4.
 */
package app.sync2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Merges two sync statuses
 */
public final class SyncStatusMerger {

  public static SyncResult compose(SyncResult first, SyncResult second) {
    boolean isSynced = first.isSynced() && second.isSynced();
    float progress = (first.getProgress() + second.getProgress()) / 2;
    boolean requiresConfirmation =
        first.getRequiresConfirmation() && second.getRequiresConfirmation();
    List<Throwable> errors = CollectionsKt.plus(first.getErrors(), second.getErrors());
    return new SyncResult(isSynced, progress, requiresConfirmation, errors);
  }
}
