package com.gmail.legendaryquotesapp.application.di;

import app.profile.changes.ProfileChangeIdFormatter;

import dagger.internal.Preconditions;

/**
 * Supplies the ProfileChangeIdFormatter from profileChangeIdFormatter(), despite the class name.
 * The module is called on every get().
 */
public final class WidgetValidatorFactory implements dagger.internal.Factory<ProfileChangeIdFormatter> {
  private final ApplicationModule module;

  public WidgetValidatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ProfileChangeIdFormatter get() {
    return provideWidgetValidator(module);
  }

  public static WidgetValidatorFactory create(ApplicationModule module) {
    return new WidgetValidatorFactory(module);
  }

  /**
   * Throws a NullPointerException if profileChangeIdFormatter() returns null.
   */
  public static ProfileChangeIdFormatter provideWidgetValidator(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.profileChangeIdFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
