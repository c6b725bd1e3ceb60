/*
 * Static setters that write the editor's dependencies into an EditorActivity's fields, one field
 * per method. Each is a single assignment with no null check, so calls can come in any order and a
 * repeated call overwrites the earlier value.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import android.content.SharedPreferences;

import app.permission.PermissionRequester;
import app.render.Renderer;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorFragment;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;

public final class EditorActivityInjector {

    public static void injectEditorFragment(EditorActivity editorActivity,
            EditorFragment editorFragment) {
        editorActivity.editorFragment = editorFragment;
    }

    public static void injectPermissionManager(EditorActivity editorActivity,
            PermissionRequester permissionManager) {
        editorActivity.permissionManager = permissionManager;
    }

    public static void injectElementEditor(EditorActivity editorActivity, ElementEditor elementEditor) {
        editorActivity.elementEditor = elementEditor;
    }

    public static void injectRenderEngine(EditorActivity editorActivity, Renderer renderEngine) {
        editorActivity.renderEngine = renderEngine;
    }

    /**
     * The SharedPreferences instance is stored as given, and nothing is read from or written to it
     * here.
     */
    public static void injectPreferences(EditorActivity editorActivity, SharedPreferences sharedPreferences) {
        editorActivity.sharedPreferences = sharedPreferences;
    }
}
