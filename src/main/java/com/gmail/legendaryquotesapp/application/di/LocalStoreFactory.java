package com.gmail.legendaryquotesapp.application.di;

import h.d.a.m.id.IdGenerator;

import dagger.internal.Preconditions;

/**
 * Supplies the IdGenerator from idGenerator(), despite the class name. The module is called on
 * every get().
 */
public final class LocalStoreFactory implements dagger.internal.Factory<IdGenerator> {
  private final ApplicationModule module;

  public LocalStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IdGenerator get() {
    return provideLocalStore(module);
  }

  public static LocalStoreFactory create(ApplicationModule module) {
    return new LocalStoreFactory(module);
  }

  /**
   * A null from idGenerator() throws a NullPointerException here.
   */
  public static IdGenerator provideLocalStore(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.idGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
