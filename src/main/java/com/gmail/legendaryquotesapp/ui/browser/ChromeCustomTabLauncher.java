/*
 * Opens a web address in a Custom Tab from the given activity, with the toolbar tinted by an app
 * colour resource resolved against that activity. Each call makes a new intent builder, so nothing
 * is kept between launches.
 */
package com.gmail.legendaryquotesapp.ui.browser;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.gmail.legendaryquotesapp.R;

import app.android.ContextExtKt;

import org.jetbrains.annotations.NotNull;

public final class ChromeCustomTabLauncher implements CustomTabLauncher {
    @Override
    public void launchCustomTab(@NotNull Activity activity, @NotNull Uri uri) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextExtKt.getColorCompat(activity, R.color.contrastColorStatusBarDark));
        CustomTabsIntent tabsIntent = builder.build();
        tabsIntent.launchUrl(activity, uri);
    }
}
