/*
 * Supplies ApplicationModule's PermissionRequester to the dependency graph. create() wraps a
 * module, and get() delegates to the static providePermissionRequester, which can also be called
 * without a factory instance.
 */
package com.gmail.legendaryquotesapp.application.di;

import app.permission.PermissionRequester;

import dagger.internal.Preconditions;

/**
 * Supplies the PermissionRequester from permissionRequester(). The module is
 * called on every get() and nothing is cached here.
 */
public final class PermissionRequesterFactory implements dagger.internal.Factory<PermissionRequester> {
  private final ApplicationModule module;

  public PermissionRequesterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PermissionRequester get() {
    return providePermissionRequester(module);
  }

  public static PermissionRequesterFactory create(ApplicationModule module) {
    return new PermissionRequesterFactory(module);
  }

  public static PermissionRequester providePermissionRequester(ApplicationModule instance) {
    // If the module returns null, this throws a NullPointerException with this message rather than
    // handing null to the screen being injected.
    return Preconditions.checkNotNull(instance.permissionRequester(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
