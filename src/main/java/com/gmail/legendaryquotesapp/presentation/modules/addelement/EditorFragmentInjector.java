/*
 * Static setters that write the editor tools provider, the unit renderers map and the add-element
 * menu fragment straight into EditorFragment's fields. They need those fields to be visible in
 * this package and do no null checks.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.render.ElementRenderer;
import app.render.RenderElement;

import com.gmail.legendaryquotesapp.application.di.EditorElementProvidersComponent;

import java.util.Map;

import javax.inject.Provider;

public final class EditorFragmentInjector {
   public static void injectEditorAddElementMenu(EditorFragment instance, EditorAddMenuFragment editorAddElementMenu) {
      instance.editorAddElementMenu = editorAddElementMenu;
   }

   public static void injectEditorToolsProvider(EditorFragment instance, Provider<EditorElementProvidersComponent.Builder> editorToolsProvider) {
      instance.editorToolsProvider = editorToolsProvider;
   }

   public static void injectUnitRenderers(EditorFragment instance, Map<Class<? extends RenderElement>, ElementRenderer<?>> unitRenderers) {
      instance.unitRenderers = unitRenderers;
   }
}
