/*
 * Provides the text properties tool record by calling EditorToolsModule.textPropertiesTool and
 * checking the result for null. The factory keeps only the module and the Provider, and create,
 * get() and the static textPropertiesTool all lead to the same module call.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties.EditorTextPropertiesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TextPropertiesToolFactory implements Factory<EditorToolData> {
  private final EditorToolsModule module;

  private final Provider<EditorTextPropertiesFragment> providerProvider;

  public TextPropertiesToolFactory(EditorToolsModule module, Provider<EditorTextPropertiesFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditorToolData get() {
    // Hands the EditorTextPropertiesFragment Provider on without calling it, and the module
    // creates a fresh record each time, so repeated calls return different objects.
    return textPropertiesTool(module, providerProvider);
  }

  public static TextPropertiesToolFactory create(EditorToolsModule module, Provider<EditorTextPropertiesFragment> providerProvider) {
    return new TextPropertiesToolFactory(module, providerProvider);
  }

  public static EditorToolData textPropertiesTool(EditorToolsModule module, Provider<EditorTextPropertiesFragment> providerProvider) {
    // checkNotNull throws NullPointerException with this message on a null result, which the
    // module's current code never produces.
    return Preconditions.checkNotNull(
        module.textPropertiesTool(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
