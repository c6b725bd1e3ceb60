/*
 * Provides the image tool map by taking it from an injected Provider and passing it through
 * EditorToolsModule.imageEditorTools. A map is fetched from the Provider on each get(), so whether
 * callers share one instance depends on that Provider's binding.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageEditorToolsFactory implements Factory<Map<Integer, EditorToolData>> {
  private final EditorToolsModule module;

  private final Provider<Map<Integer, EditorToolData>> providerProvider;

  public ImageEditorToolsFactory(EditorToolsModule module, Provider<Map<Integer, EditorToolData>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Map<Integer, EditorToolData> get() {
    // The map Provider is called on every request, while the single-tool factories pass their
    // Providers on without calling them.
    return imageEditorTools(module, providerProvider.get());
  }

  public static ImageEditorToolsFactory create(EditorToolsModule module, Provider<Map<Integer, EditorToolData>> providerProvider) {
    return new ImageEditorToolsFactory(module, providerProvider);
  }

  public static Map<Integer, EditorToolData> imageEditorTools(EditorToolsModule module, Map<Integer, EditorToolData> map) {
    // The module hands the same map back, so the argument itself is returned.
    module.imageEditorTools(map);
    // A null map from the Provider throws NullPointerException here; an empty map is returned
    // without complaint.
    return Preconditions.checkNotNull(map, "Cannot return null from a non-@Nullable @Provides method");
  }
}
