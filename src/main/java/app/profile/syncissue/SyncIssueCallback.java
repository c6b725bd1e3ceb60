/*
 * Receives the SyncIssue a dialog showed when the user confirms or dismisses it.
 */
package app.profile.syncissue;

import com.gmail.legendaryquotesapp.presentation.screens.profile.SyncIssue;

public interface SyncIssueCallback {

  public void onConfirmed(SyncIssue syncIssue);

  public void onDismissed(SyncIssue syncIssue);
}
