package com.gmail.legendaryquotesapp.application.di;

import app.permission.PermissionRequester;

import dagger.internal.Preconditions;

/**
 * Supplies the PermissionRequester from permissionRequester(), despite the class name. The module
 * is called on every get() and nothing is cached here.
 */
public final class ElementRepositoryFactory implements dagger.internal.Factory<PermissionRequester> {
  private final ApplicationModule module;

  public ElementRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PermissionRequester get() {
    return provideElementRepository(module);
  }

  public static ElementRepositoryFactory create(ApplicationModule module) {
    return new ElementRepositoryFactory(module);
  }

  /**
   * Throws a NullPointerException if permissionRequester() returns null.
   */
  public static PermissionRequester provideElementRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.permissionRequester(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
