package app.editor.render;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new WatermarkRenderer per get(); each instance resolves its
 * colors from the Context it receives.
 */
public final class WatermarkRendererFactory implements Factory<WatermarkRenderer> {
  private final Provider<Context> contextProvider;

  public WatermarkRendererFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WatermarkRendererFactory create(Provider<Context> contextProvider) {
    return new WatermarkRendererFactory(contextProvider);
  }

  @Override
  public WatermarkRenderer get() {
    return new WatermarkRenderer(contextProvider.get());
  }
}
