/*
 * A Dagger factory that builds an ImageElementRenderer from an injected Context.
 */
package app.editor.render;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageElementRendererFactory implements Factory<ImageElementRenderer> {
  private final Provider<Context> contextProvider;

  public ImageElementRendererFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageElementRenderer get() {
    // Each call builds a fresh renderer with its own Rects, Matrix, Paint and ResourceDrawer.
    return new ImageElementRenderer(contextProvider.get());
  }

  public static ImageElementRendererFactory create(Provider<Context> contextProvider) {
    return new ImageElementRendererFactory(contextProvider);
  }
}
