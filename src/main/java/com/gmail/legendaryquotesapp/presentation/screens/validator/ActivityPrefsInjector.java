/*
 * Writes the given preferences store straight into the activity's public field, which
 * chooseNextIntent later reads.
 */
package com.gmail.legendaryquotesapp.presentation.screens.validator;

import android.content.SharedPreferences;

public final class ActivityPrefsInjector {
    public static void setSharedPreferences(WidgetValidatorActivity activity, SharedPreferences sharedPreferences) {
        activity.sharedPreferences = sharedPreferences;
    }
}
