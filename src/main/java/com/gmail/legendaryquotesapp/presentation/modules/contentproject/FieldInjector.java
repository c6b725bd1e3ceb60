/*
 * Static setters that write a Renderer and SharedPreferences straight into a
 * ContentTemplatesFragment's fields; ProjectsFragmentFactory calls both right after creating the
 * fragment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import android.content.SharedPreferences;

import app.render.Renderer;

public final class FieldInjector {

    public static void injectData(ContentTemplatesFragment fragment, Renderer renderer) {
        fragment.renderEngine = renderer;
    }

    public static void injectPreferences(ContentTemplatesFragment fragment, SharedPreferences sharedPreferences) {
        fragment.sharedPreferences = sharedPreferences;
    }
}
