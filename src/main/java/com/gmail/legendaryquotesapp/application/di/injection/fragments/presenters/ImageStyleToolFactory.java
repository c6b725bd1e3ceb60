/*
 * Provides the image style tool record by calling EditorToolsModule.imageStyleTool and checking it
 * for null. The factory keeps only its module and the ImageStyleFragment Provider, and every get()
 * goes through the static imageStyleTool.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2.ImageStyleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageStyleToolFactory implements Factory<EditorToolData> {
  private final EditorToolsModule module;

  private final Provider<ImageStyleFragment> providerProvider;

  public ImageStyleToolFactory(EditorToolsModule module, Provider<ImageStyleFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditorToolData get() {
    // The Provider is stored in the record without being called here, so fetching the record does
    // not build the fragment.
    return imageStyleTool(module, providerProvider);
  }

  public static ImageStyleToolFactory create(EditorToolsModule module, Provider<ImageStyleFragment> providerProvider) {
    return new ImageStyleToolFactory(module, providerProvider);
  }

  public static EditorToolData imageStyleTool(EditorToolsModule module, Provider<ImageStyleFragment> providerProvider) {
    // A null return from the module throws NullPointerException with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(
        module.imageStyleTool(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
