/*
 * Supplies the FirebaseFunctions returned by ApplicationModule.firebaseFunctions, with no inputs
 * beyond the module. get() defers to the static provideFirebaseFunctions, which rejects null.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.Preconditions;

public final class FirebaseFunctionsFactory implements dagger.internal.Factory<FirebaseFunctions> {
  private final ApplicationModule module;

  public FirebaseFunctionsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFunctions get() {
    return provideFirebaseFunctions(module);
  }

  public static FirebaseFunctionsFactory create(ApplicationModule module) {
    return new FirebaseFunctionsFactory(module);
  }

  public static FirebaseFunctions provideFirebaseFunctions(ApplicationModule instance) {
    // If firebaseFunctions() returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.firebaseFunctions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
