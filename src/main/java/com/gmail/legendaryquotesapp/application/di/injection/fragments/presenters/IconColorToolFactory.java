/*
 * Provides the icon color tool record to the dependency graph by calling
 * EditorToolsModule.iconColorTool and rejecting a null result. Both the instance get() and the
 * static iconColorTool run through the same code, so a caller that holds only a module and a
 * Provider can build the record without creating a factory.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color.EditorIconColorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IconColorToolFactory implements Factory<EditorToolData> {
  private final EditorToolsModule module;

  private final Provider<EditorIconColorFragment> providerProvider;

  public IconColorToolFactory(EditorToolsModule module, Provider<EditorIconColorFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditorToolData get() {
    // The fragment Provider is handed on without get() being called, and the module creates a new
    // record on each call, so repeated calls return different objects.
    return iconColorTool(module, providerProvider);
  }

  public static IconColorToolFactory create(EditorToolsModule module, Provider<EditorIconColorFragment> providerProvider) {
    return new IconColorToolFactory(module, providerProvider);
  }

  public static EditorToolData iconColorTool(EditorToolsModule module, Provider<EditorIconColorFragment> providerProvider) {
    // checkNotNull throws NullPointerException with this message if the module returns null, which
    // the module's current code never does.
    return Preconditions.checkNotNull(
        module.iconColorTool(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
