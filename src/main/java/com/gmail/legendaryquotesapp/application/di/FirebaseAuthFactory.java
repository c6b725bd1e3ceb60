/*
 * Supplies the FirebaseAuth returned by ApplicationModule.firebaseAuth and needs no other inputs.
 * Both get() and the static provideFirebaseAuth go through the module and reject null.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Preconditions;

public final class FirebaseAuthFactory implements dagger.internal.Factory<FirebaseAuth> {
  private final ApplicationModule module;

  public FirebaseAuthFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static FirebaseAuthFactory create(ApplicationModule module) {
    return new FirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(ApplicationModule instance) {
    // If firebaseAuth() returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.firebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
