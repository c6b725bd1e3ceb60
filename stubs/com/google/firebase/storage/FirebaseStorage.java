// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase), which no
// registry here serves. Uploads are copied into a local folder: <filesDir>/storage-stand-in when a
// FirebaseApp gives a context, else the temp folder.
package com.google.firebase.storage;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
  private static FirebaseStorage instance;

  @Nullable final Context context;
  final File root;

  FirebaseStorage(@Nullable Context context, File root) {
    this.context = context;
    this.root = root;
  }

  public static synchronized FirebaseStorage getInstance() {
    if (instance == null) {
      Context context = null;
      try {
        context = FirebaseApp.getInstance().getApplicationContext();
      } catch (IllegalStateException notInitialised) {
        // No FirebaseApp: only file: uris can be read.
      }
      File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
      instance = new FirebaseStorage(context, new File(base, "storage-stand-in"));
    }
    return instance;
  }

  public StorageReference getReference(String path) {
    return new StorageReference(this, path);
  }
}
