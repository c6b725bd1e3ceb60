/*
 * Static setters that write dependencies into WidgetTemplatesFragment fields;
 * StartFragmentInjector calls them after it constructs a fragment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import android.content.SharedPreferences;

import presentation.billing.DetailedBillingRequiredDialog;
import app.render.Renderer;

import javax.inject.Provider;

public final class StartFragmentInjections {
    public static final void injectTrackerProvider(WidgetTemplatesFragment instance, Provider<DetailedBillingRequiredDialog> trackerProvider) {
        // The Provider itself is stored, not a dialog, so the fragment resolves the dialog when it
        // needs one.
        instance.detailedBillingRequiredDialog = trackerProvider;
    }

    /**
     * Stores the renderer even though the method is named injectSettings.
     */
    public static final void injectSettings(WidgetTemplatesFragment instance, Renderer renderEngine) {
        instance.renderEngine = renderEngine;
    }

    public static final void injectPreferences(WidgetTemplatesFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
