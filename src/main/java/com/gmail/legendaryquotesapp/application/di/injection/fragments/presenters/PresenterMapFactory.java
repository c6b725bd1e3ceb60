/*
 * Provides the Map of Integer keys to EditorToolData. Get() resolves the map from mapProvider,
 * passes it through EditorToolsModule.textEditorTools, and returns that same map after a null
 * check.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.presenters;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorToolData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class PresenterMapFactory implements Factory<Map<Integer, EditorToolData>> {

  private final EditorToolsModule module;

  /**
   * Unlike the other factories here, this provider is resolved with get() on every call.
   */
  private final Provider<Map<Integer, EditorToolData>> mapProvider;

  public PresenterMapFactory(EditorToolsModule module,
      Provider<Map<Integer, EditorToolData>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  public static PresenterMapFactory create(EditorToolsModule module,
      Provider<Map<Integer, EditorToolData>> mapProvider) {
    return new PresenterMapFactory(module, mapProvider);
  }

  public static Map<Integer, EditorToolData> proxyProvide(EditorToolsModule instance,
      Map<Integer, EditorToolData> editorTools) {
    // The module's result is not used; the given map itself is returned.
    instance.textEditorTools(editorTools);
    return Preconditions.checkNotNull(editorTools, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Map<Integer, EditorToolData> get() {
    // A null map from mapProvider still reaches textEditorTools first, and only then does
    // checkNotNull throw NullPointerException.
    return proxyProvide(module, mapProvider.get());
  }
}
