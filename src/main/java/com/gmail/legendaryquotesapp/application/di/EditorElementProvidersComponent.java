package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters.EditorToolsModule;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;

import java.util.Map;

/**
 * Subcomponent for presentation modules for adding elements in the editor.
 */
public interface EditorElementProvidersComponent {
  /**
   * Provides all presentation modules for adding elements in the editor, by element type
   */
  Map<EditorElementType, Map<Integer, EditorToolData>> getEditorElementProviders();

  /**
   * Takes an EditorToolsModule before build(). The result is keyed first by element
   * type, then by an Integer, giving a nested map of EditorToolData.
   */
  interface Builder {
    Builder addModule(EditorToolsModule module);

    EditorElementProvidersComponent build();
  }
}
