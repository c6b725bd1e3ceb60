/*
 * Dagger factory that builds a new ImageRenderer from the provided Context on every get(); nothing
 * is cached, so each call asks the provider again and returns a fresh instance.
 */
package app.editor.render;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatermarkDependencyFactory implements Factory<ImageRenderer> {
  private final Provider<Context> contextProvider;

  public WatermarkDependencyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WatermarkDependencyFactory create(Provider<Context> contextProvider) {
    return new WatermarkDependencyFactory(contextProvider);
  }

  @Override
  public ImageRenderer get() {
    return new ImageRenderer(contextProvider.get());
  }
}
