/*
 * Provides the shape style tool record by calling EditorToolsModule.shapeStyleTool and rejecting a
 * null result. Its Provider supplies ShapeStyleOptions rather than a fragment class, but otherwise
 * this factory works the same way as the other single-tool factories.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style.ShapeStyleOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShapeStyleToolFactory implements Factory<EditorToolData> {
  private final EditorToolsModule module;

  private final Provider<ShapeStyleOptions> providerProvider;

  public ShapeStyleToolFactory(EditorToolsModule module, Provider<ShapeStyleOptions> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditorToolData get() {
    // Passes the ShapeStyleOptions Provider on without calling it, so no ShapeStyleOptions is
    // created when the record is fetched.
    return shapeStyleTool(module, providerProvider);
  }

  public static ShapeStyleToolFactory create(EditorToolsModule module, Provider<ShapeStyleOptions> providerProvider) {
    return new ShapeStyleToolFactory(module, providerProvider);
  }

  public static EditorToolData shapeStyleTool(EditorToolsModule module, Provider<ShapeStyleOptions> providerProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.shapeStyleTool(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
