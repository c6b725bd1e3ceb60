/*
 * Contract for opening a web address in a Custom Tab from an activity.
 */
package com.gmail.legendaryquotesapp.ui.browser;

import android.app.Activity;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public interface CustomTabLauncher {
    void launchCustomTab(@NotNull Activity activity, @NotNull Uri uri);
}
