/*
 * Provides the shape properties tool record by calling EditorToolsModule.shapePropertiesTool and
 * checking the result for null. The static create builds the factory, and the static
 * shapePropertiesTool serves get() as well as any caller that wants the record without an
 * instance.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties.EditorShapePropertiesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShapePropertiesToolFactory implements Factory<EditorToolData> {
  private final EditorToolsModule module;

  private final Provider<EditorShapePropertiesFragment> providerProvider;

  public ShapePropertiesToolFactory(EditorToolsModule module, Provider<EditorShapePropertiesFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditorToolData get() {
    // The EditorShapePropertiesFragment Provider goes into the record without being called, and
    // each call yields a new record from the module.
    return shapePropertiesTool(module, providerProvider);
  }

  public static ShapePropertiesToolFactory create(EditorToolsModule module, Provider<EditorShapePropertiesFragment> providerProvider) {
    return new ShapePropertiesToolFactory(module, providerProvider);
  }

  public static EditorToolData shapePropertiesTool(EditorToolsModule module, Provider<EditorShapePropertiesFragment> providerProvider) {
    // Fails with NullPointerException and this message if the module returns null; as written, the
    // module always returns a new record.
    return Preconditions.checkNotNull(
        module.shapePropertiesTool(providerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
