/*
 * Turns each enum constant into a small int case number by indexing an array with the constant's
 * ordinal, so a switch can branch on plain ints. The arrays are sized from values().length and
 * filled once in the static initializer. Any constant left unlisted keeps the default 0, which
 * matches no numbered case.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

// Ordinal-to-branch tables for switches over EntryType and SyncIssue.
public final class SwitchMaps {
    /**
     * Sizing from values().length keeps every ordinal in range even after constants are added; new
     * ones read 0 until mapped.
     */
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType = new int[EntryType.values().length];
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue;
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue$;

    static {
        // Nine EntryType constants get case numbers 1 to 9 in this order, for example SHOW_INBOX
        // maps to 4 and NOTIFICATIONS to 9.
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType[EntryType.CHANGE_CATEGORIES.ordinal()] = 1;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType[EntryType.CHANGE_THEME.ordinal()] = 2;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType[EntryType.CONTACT.ordinal()] = 3;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType[EntryType.SHOW_INBOX.ordinal()] = 4;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType[EntryType.SHOW_TOS.ordinal()] = 5;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType[EntryType.SHOW_PP.ordinal()] = 6;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType[EntryType.SHOW_CREDITS.ordinal()] = 7;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType[EntryType.EDIT_BLOCKED.ordinal()] = 8;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$EntryType[EntryType.NOTIFICATIONS.ordinal()] = 9;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue = new int[SyncIssue.values().length];
        // Only DATA_SYNC_FAILED gets a case number in this table; every other SyncIssue reads 0.
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue[SyncIssue.DATA_SYNC_FAILED.ordinal()] = 1;
        // This second SyncIssue table numbers its cases on its own, PREMIUM as 1 and NOT_LOGGED_IN
        // as 2. A constant can therefore carry different numbers in the two tables.
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue$ = new int[SyncIssue.values().length];
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue$[SyncIssue.PREMIUM.ordinal()] = 1;
        $SwitchMap$com$gmail$legendaryquotesapp$presentation$screens$profile$SyncIssue$[SyncIssue.NOT_LOGGED_IN.ordinal()] = 2;
    }
}
