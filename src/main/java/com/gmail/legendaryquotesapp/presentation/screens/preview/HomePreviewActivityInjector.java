/*
 * Static setters that write a Renderer and SharedPreferences straight into HomePreviewActivity
 * fields; each field keeps its earlier value until its setter runs.
 */
package com.gmail.legendaryquotesapp.presentation.screens.preview;

import android.content.SharedPreferences;

import app.render.Renderer;

public final class HomePreviewActivityInjector {
    public static void injectWorkspace(HomePreviewActivity instance, Renderer workspace) {
        instance.renderEngine = workspace;
    }

    public static void injectPreferences(HomePreviewActivity instance, SharedPreferences preferences) {
        instance.sharedPreferences = preferences;
    }
}
