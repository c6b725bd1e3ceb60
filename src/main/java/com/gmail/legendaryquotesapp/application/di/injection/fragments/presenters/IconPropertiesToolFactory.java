/*
 * Provides the icon properties tool record by calling EditorToolsModule.iconPropertiesTool and
 * checking the result for null. The static create builds the factory, and the static
 * iconPropertiesTool serves get() and any caller that wants the record directly.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state.EditorIconPropertiesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IconPropertiesToolFactory implements Factory<EditorToolData> {
  private final EditorToolsModule module;

  private final Provider<EditorIconPropertiesFragment> providerProvider;

  public IconPropertiesToolFactory(EditorToolsModule module, Provider<EditorIconPropertiesFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditorToolData get() {
    // Passes the stored Provider on without calling it, so no properties fragment is created just
    // by fetching this record.
    return iconPropertiesTool(module, providerProvider);
  }

  public static IconPropertiesToolFactory create(EditorToolsModule module, Provider<EditorIconPropertiesFragment> providerProvider) {
    return new IconPropertiesToolFactory(module, providerProvider);
  }

  public static EditorToolData iconPropertiesTool(EditorToolsModule module, Provider<EditorIconPropertiesFragment> providerProvider) {
    // Fails fast with NullPointerException and this message if the module returns null; as
    // written, the module always returns a new record.
    return Preconditions.checkNotNull(
        module.iconPropertiesTool(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
