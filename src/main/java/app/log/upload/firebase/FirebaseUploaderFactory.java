/*
 * Dagger factory that wraps the FirebaseStorage from its provider in a StorageLogUploader.
 */
package app.log.upload.firebase;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseUploaderFactory implements Factory<StorageLogUploader> {
  private final Provider<FirebaseStorage> storageProvider;

  public FirebaseUploaderFactory(Provider<FirebaseStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public StorageLogUploader get() {
    return new StorageLogUploader(storageProvider.get());
  }

  public static FirebaseUploaderFactory create(Provider<FirebaseStorage> storageProvider) {
    return new FirebaseUploaderFactory(storageProvider);
  }
}
