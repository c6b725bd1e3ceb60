/*
 * Provides the shape color tool record by calling EditorToolsModule.shapeColorTool and rejecting a
 * null result. Both get() and the static shapeColorTool run through the same code, so the record
 * can be built either through a factory instance or from a module and Provider directly.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.shape.color.EditorShapeColorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShapeColorToolFactory implements Factory<EditorToolData> {
  private final EditorToolsModule module;

  private final Provider<EditorShapeColorFragment> providerProvider;

  public ShapeColorToolFactory(EditorToolsModule module, Provider<EditorShapeColorFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditorToolData get() {
    // The EditorShapeColorFragment Provider is passed on without being called, and the module
    // returns a new record each time, so repeated calls return different objects.
    return shapeColorTool(module, providerProvider);
  }

  public static ShapeColorToolFactory create(EditorToolsModule module, Provider<EditorShapeColorFragment> providerProvider) {
    return new ShapeColorToolFactory(module, providerProvider);
  }

  public static EditorToolData shapeColorTool(EditorToolsModule module, Provider<EditorShapeColorFragment> providerProvider) {
    // Throws NullPointerException with this message if the module returns null, which its current
    // code never does.
    return Preconditions.checkNotNull(
        module.shapeColorTool(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
