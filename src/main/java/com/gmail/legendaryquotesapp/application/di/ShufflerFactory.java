/*
 * Supplies a Shuffler from ApplicationModule with no other inputs. get() defers to the static
 * provideShuffler, which fails with NullPointerException on a null result.
 */
package com.gmail.legendaryquotesapp.application.di;

import app.util.shuffle.Shuffler;

import dagger.internal.Preconditions;

/**
 * Supplies the Shuffler from shuffler(). The module is called on every
 * get().
 */
public final class ShufflerFactory implements dagger.internal.Factory<Shuffler> {
  private final ApplicationModule module;

  public ShufflerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Shuffler get() {
    return provideShuffler(module);
  }

  public static ShufflerFactory create(ApplicationModule module) {
    return new ShufflerFactory(module);
  }

  public static Shuffler provideShuffler(ApplicationModule instance) {
    // checkNotNull returns the Shuffler unchanged when it is non-null.
    return Preconditions.checkNotNull(instance.shuffler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
