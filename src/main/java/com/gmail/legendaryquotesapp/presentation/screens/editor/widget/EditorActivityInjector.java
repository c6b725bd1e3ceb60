package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import android.content.SharedPreferences;

import app.permission.PermissionRequester;
import app.render.Renderer;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorFragment;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

public final class EditorActivityInjector {

    public static void injectEditorViewModel(EditorActivity editorActivity,
            EditorFragment mobileAds) {
        // Sets the field directly; it must run before the activity reads editorFragment.
        editorActivity.editorFragment = mobileAds;
    }

    public static void injectEditorPresenter(EditorActivity editorActivity,
            PermissionRequester mobileAds) {
        editorActivity.permissionManager = mobileAds;
    }

    public static void injectElementEditor(EditorActivity editorActivity, ElementEditor elementEditor) {
        editorActivity.elementEditor = elementEditor;
    }

    public static void injectRenderEngine(EditorActivity editorActivity, Renderer mobileAds) {
        editorActivity.renderEngine = mobileAds;
    }

    /**
     * Each injector overwrites the field it sets, so calling one twice keeps the last value.
     */
    public static void injectPreferences(EditorActivity editorActivity, SharedPreferences mobileAds) {
        editorActivity.sharedPreferences = mobileAds;
    }
}
