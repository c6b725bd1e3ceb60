/*
 * Provides the image properties tool record by calling EditorToolsModule.imagePropertiesTool and
 * rejecting a null result. create builds the factory, and the static imagePropertiesTool serves
 * both get() and callers that need the record without an instance.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties.EditorImagePropertiesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImagePropertiesToolFactory implements Factory<EditorToolData> {
  private final EditorToolsModule module;

  private final Provider<EditorImagePropertiesFragment> providerProvider;

  public ImagePropertiesToolFactory(EditorToolsModule module, Provider<EditorImagePropertiesFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditorToolData get() {
    // Hands the EditorImagePropertiesFragment Provider on without calling it, and the module
    // creates a new record on each call, so every get() returns a different object.
    return imagePropertiesTool(module, providerProvider);
  }

  public static ImagePropertiesToolFactory create(EditorToolsModule module, Provider<EditorImagePropertiesFragment> providerProvider) {
    return new ImagePropertiesToolFactory(module, providerProvider);
  }

  public static EditorToolData imagePropertiesTool(EditorToolsModule module, Provider<EditorImagePropertiesFragment> providerProvider) {
    // checkNotNull throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        module.imagePropertiesTool(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
