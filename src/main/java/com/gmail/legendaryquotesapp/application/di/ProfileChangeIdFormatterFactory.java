/*
 * Supplies a ProfileChangeIdFormatter from ApplicationModule with no other inputs. A null result
 * fails with NullPointerException instead of being injected.
 */
package com.gmail.legendaryquotesapp.application.di;

import app.profile.changes.ProfileChangeIdFormatter;

import dagger.internal.Preconditions;

/**
 * Supplies the ProfileChangeIdFormatter from profileChangeIdFormatter().
 * The module is called on every get().
 */
public final class ProfileChangeIdFormatterFactory implements dagger.internal.Factory<ProfileChangeIdFormatter> {
  private final ApplicationModule module;

  public ProfileChangeIdFormatterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ProfileChangeIdFormatter get() {
    return provideProfileChangeIdFormatter(module);
  }

  public static ProfileChangeIdFormatterFactory create(ApplicationModule module) {
    return new ProfileChangeIdFormatterFactory(module);
  }

  public static ProfileChangeIdFormatter provideProfileChangeIdFormatter(ApplicationModule instance) {
    // checkNotNull returns the formatter unchanged when it is non-null, and throws with this
    // message when it is null.
    return Preconditions.checkNotNull(instance.profileChangeIdFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
