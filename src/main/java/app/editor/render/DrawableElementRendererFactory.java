/*
 * A Dagger factory that builds a DrawableElementRenderer from an injected Context.
 */
package app.editor.render;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrawableElementRendererFactory implements Factory<DrawableElementRenderer> {
  private final Provider<Context> contextProvider;

  public DrawableElementRendererFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawableElementRenderer get() {
    // Each call creates a new renderer, so every caller gets its own bounds Rect and
    // ResourceDrawer.
    return new DrawableElementRenderer(contextProvider.get());
  }

  public static DrawableElementRendererFactory create(Provider<Context> contextProvider) {
    return new DrawableElementRendererFactory(contextProvider);
  }
}
