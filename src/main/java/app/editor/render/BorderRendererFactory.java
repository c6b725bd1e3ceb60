/*
 * Dagger factory that builds a new BorderRenderer on each get(), reading the Context from the
 * provider at that call rather than at construction.
 */
package app.editor.render;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BorderRendererFactory implements Factory<BorderRenderer> {

  private final Provider<Context> contextProvider;

  public BorderRendererFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BorderRendererFactory create(Provider<Context> contextProvider) {
    return new BorderRendererFactory(contextProvider);
  }

  @Override
  public BorderRenderer get() {
    Context androidContext = this.contextProvider.get();
    return new BorderRenderer(androidContext);
  }
}
