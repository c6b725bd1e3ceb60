/*
 * Provides the icon style tool record by calling EditorToolsModule.iconStyleTool and checking the
 * result for null. The factory keeps only the module and the Provider, and each get() builds a
 * fresh record through the static iconStyleTool.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.image.style.EditorIconStyleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IconStyleToolFactory implements Factory<EditorToolData> {
  private final EditorToolsModule module;

  private final Provider<EditorIconStyleFragment> providerProvider;

  public IconStyleToolFactory(EditorToolsModule module, Provider<EditorIconStyleFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditorToolData get() {
    // The EditorIconStyleFragment Provider goes into the record without being called here.
    return iconStyleTool(module, providerProvider);
  }

  public static IconStyleToolFactory create(EditorToolsModule module, Provider<EditorIconStyleFragment> providerProvider) {
    return new IconStyleToolFactory(module, providerProvider);
  }

  public static EditorToolData iconStyleTool(EditorToolsModule module, Provider<EditorIconStyleFragment> providerProvider) {
    // Throws NullPointerException with this message on a null result instead of passing null on to
    // injection sites.
    return Preconditions.checkNotNull(
        module.iconStyleTool(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
