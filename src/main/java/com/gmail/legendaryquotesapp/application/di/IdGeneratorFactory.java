/*
 * Supplies an IdGenerator from ApplicationModule with no other inputs. A null result from
 * idGenerator() fails with NullPointerException.
 */
package com.gmail.legendaryquotesapp.application.di;

import h.d.a.m.id.IdGenerator;

import dagger.internal.Preconditions;

/**
 * Supplies the IdGenerator from idGenerator(). The module is called on
 * every get().
 */
public final class IdGeneratorFactory implements dagger.internal.Factory<IdGenerator> {
  private final ApplicationModule module;

  public IdGeneratorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IdGenerator get() {
    return provideIdGenerator(module);
  }

  public static IdGeneratorFactory create(ApplicationModule module) {
    return new IdGeneratorFactory(module);
  }

  public static IdGenerator provideIdGenerator(ApplicationModule instance) {
    // checkNotNull passes a non-null value through unchanged.
    return Preconditions.checkNotNull(instance.idGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
