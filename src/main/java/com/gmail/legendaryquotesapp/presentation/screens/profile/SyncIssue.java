/*
 * Sync states that the profile code distinguishes, with NONE meaning no problem.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import androidx.annotation.Keep;

@Keep
public enum SyncIssue {
    NONE,
    NOT_LOGGED_IN,
    PREMIUM,
    DATA_SYNC_FAILED
}
