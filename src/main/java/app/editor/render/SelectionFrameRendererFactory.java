/*
 * A Dagger factory that builds a SelectionFrameRenderer from an injected Context.
 */
package app.editor.render;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectionFrameRendererFactory implements Factory<SelectionFrameRenderer> {
  private final Provider<Context> contextProvider;

  public SelectionFrameRendererFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionFrameRenderer get() {
    // A new renderer is built on each call, which loads the frame drawable again each time.
    return new SelectionFrameRenderer(contextProvider.get());
  }

  public static SelectionFrameRendererFactory create(Provider<Context> contextProvider) {
    return new SelectionFrameRendererFactory(contextProvider);
  }
}
