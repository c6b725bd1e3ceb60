/*
 * Supplies the FirebaseStorage returned by ApplicationModule.firebaseStorage, with no inputs
 * beyond the module. get() defers to the static provideFirebaseStorage, which rejects null.
 */
package com.gmail.legendaryquotesapp.application.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Preconditions;

public final class FirebaseStorageFactory implements dagger.internal.Factory<FirebaseStorage> {
  private final ApplicationModule module;

  public FirebaseStorageFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage(module);
  }

  public static FirebaseStorageFactory create(ApplicationModule module) {
    return new FirebaseStorageFactory(module);
  }

  public static FirebaseStorage provideFirebaseStorage(ApplicationModule instance) {
    // If firebaseStorage() returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.firebaseStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
