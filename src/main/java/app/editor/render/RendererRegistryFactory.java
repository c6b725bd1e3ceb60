package app.editor.render;

import android.content.Context;

import app.render.ElementRenderer;
import app.render.RenderElement;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

/**
 * Produces a RenderEngine, passing it the Context and the map from element class to renderer.
 * A new instance is built on every get().
 */
public final class RendererRegistryFactory implements Factory<RenderEngine> {
  private final Provider<Context> contextProvider;

  private final Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> renderersProvider;

  public RendererRegistryFactory(Provider<Context> contextProvider,
      Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> renderersProvider) {
    this.contextProvider = contextProvider;
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RenderEngine get() {
    return new RenderEngine(contextProvider.get(), renderersProvider.get());
  }

  public static RendererRegistryFactory create(Provider<Context> contextProvider,
      Provider<Map<Class<? extends RenderElement>, ElementRenderer<?>>> renderersProvider) {
    return new RendererRegistryFactory(contextProvider, renderersProvider);
  }
}
