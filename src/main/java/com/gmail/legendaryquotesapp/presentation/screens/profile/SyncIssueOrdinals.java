/*
 * Maps each SyncIssue ordinal to a fixed case number from 1 to 4. A switch on the table value
 * therefore does not depend on the order of the enum constants. The static block fills all four
 * entries.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

public final class SyncIssueOrdinals {
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue = new int[SyncIssue.values().length];

    static {
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue[SyncIssue.NONE.ordinal()] = 1;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue[SyncIssue.NOT_LOGGED_IN.ordinal()] = 2;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue[SyncIssue.PREMIUM.ordinal()] = 3;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue[SyncIssue.DATA_SYNC_FAILED.ordinal()] = 4;
    }
}
