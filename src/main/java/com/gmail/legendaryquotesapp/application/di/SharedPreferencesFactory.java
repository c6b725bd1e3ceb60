/*
 * Supplies SharedPreferences that ApplicationModule.sharedPreferences obtains from a Context.
 * get() reads the Context provider on each call and passes it to the static
 * provideSharedPreferences, which rejects a null result.
 */
package com.gmail.legendaryquotesapp.application.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public SharedPreferencesFactory(ApplicationModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched at call time. A provider that throws stops the call before the module
    // is reached.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesFactory create(ApplicationModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(ApplicationModule instance,
      Context context) {
    // A null from sharedPreferences(context) throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.sharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
