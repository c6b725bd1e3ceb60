/*
 * Holds three lookup tables, one for each switch in SyncIssueDialog, each sized to the number of
 * SyncIssue constants and indexed by ordinal. Each entry is the case number that switch handles,
 * and an entry left at 0 falls to that switch's default branch. The first two tables agree, while
 * the third gives PREMIUM case 1 and NOT_LOGGED_IN case 2.
 */
package app.profile.syncissue;

import com.gmail.legendaryquotesapp.presentation.screens.profile.SyncIssue;

// Maps SyncIssue ordinals to the case numbers used by the switches in SyncIssueDialog.
public final class SyncIssueDialogWhenMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[SyncIssue.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    SyncIssue notLoggedIn = SyncIssue.NOT_LOGGED_IN;
    $EnumSwitchMapping$0[notLoggedIn.ordinal()] = 1;
    SyncIssue premium = SyncIssue.PREMIUM;
    $EnumSwitchMapping$0[premium.ordinal()] = 2;
    SyncIssue dataSyncFailed = SyncIssue.DATA_SYNC_FAILED;
    $EnumSwitchMapping$0[dataSyncFailed.ordinal()] = 3;
    SyncIssue none = SyncIssue.NONE;
    $EnumSwitchMapping$0[none.ordinal()] = 4;
    $EnumSwitchMapping$1 = new int[SyncIssue.values().length];
    $EnumSwitchMapping$1[notLoggedIn.ordinal()] = 1;
    $EnumSwitchMapping$1[premium.ordinal()] = 2;
    $EnumSwitchMapping$1[dataSyncFailed.ordinal()] = 3;
    $EnumSwitchMapping$1[none.ordinal()] = 4;
    // For example, PREMIUM's slot holds 2 in the first table but 1 here, matching the case order
    // in getPositiveButtonText.
    $EnumSwitchMapping$2 = new int[SyncIssue.values().length];
    $EnumSwitchMapping$2[premium.ordinal()] = 1;
    $EnumSwitchMapping$2[notLoggedIn.ordinal()] = 2;
    $EnumSwitchMapping$2[dataSyncFailed.ordinal()] = 3;
    $EnumSwitchMapping$2[none.ordinal()] = 4;
  }
}
