/*
 * Actions a profile row can stand for; the version row in ProfileSectionBuilder carries none.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import androidx.annotation.Keep;

@Keep
public enum EntryType {
    NOTIFICATIONS,
    CHANGE_CATEGORIES,
    CHANGE_THEME,
    CONTACT,
    SHOW_INBOX,
    SHOW_TOS,
    SHOW_PP,
    SHOW_CREDITS,
    EDIT_BLOCKED
}
