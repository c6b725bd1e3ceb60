package app.sync2;

import java.util.Collections;
import java.util.List;

/**
 * State of one sync, or of several merged (SyncStatusMerger): already synced when observed, or its
 * progress from 0 to 1, whether the user must confirm the result, and the errors met.
 */
public final class SyncResult {
  private final boolean isSynced;
  private final float progress;
  private final boolean requiresConfirmation;
  private final List<Throwable> errors;

  public SyncResult(boolean isSynced, float progress, boolean requiresConfirmation) {
    this(isSynced, progress, requiresConfirmation, Collections.emptyList());
  }

  public SyncResult(boolean isSynced, float progress, boolean requiresConfirmation, List<Throwable> errors) {
    this.isSynced = isSynced;
    this.progress = progress;
    this.requiresConfirmation = requiresConfirmation;
    this.errors = errors;
  }

  public boolean isSynced() {
    return isSynced;
  }

  public float getProgress() {
    return progress;
  }

  public boolean getRequiresConfirmation() {
    return requiresConfirmation;
  }

  public List<Throwable> getErrors() {
    return errors;
  }

  public List<Throwable> errors() {
    return errors;
  }

  /** Nothing had to be synced. */
  public boolean isUpToDate() {
    return isSynced;
  }

  /** Up to date, or the sync ran to its end. */
  public boolean isFinished() {
    return isSynced || progress >= 1f;
  }

  public boolean hasFailed() {
    return !errors.isEmpty();
  }

  public boolean isInProgress() {
    return !isFinished() && !hasFailed();
  }

  public boolean isComplete() {
    return isFinished() && !hasFailed();
  }

  @Override
  public String toString() {
    return "SyncResult(isSynced=" + isSynced + ", progress=" + progress + ", requiresConfirmation="
        + requiresConfirmation + ", errors=" + errors + ")";
  }
}
