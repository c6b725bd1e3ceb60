package com.gmail.legendaryquotesapp.application.di;

import com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters.EditorToolsModule;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;

import java.util.Map;

/**
 * The editor's tools: for each element type, its tools keyed by tool order. EditorFragment builds
 * one per attach through its Builder.
 */
public interface EditorToolsComponent {

  Map<EditorElementType, Map<Integer, EditorToolData>> getEditorElementProviders();

  interface Builder {
    Builder addModule(EditorToolsModule module);

    EditorToolsComponent build();
  }
}
