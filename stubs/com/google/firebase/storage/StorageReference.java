// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase).
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
  private final FirebaseStorage storage;
  private final String path;

  StorageReference(FirebaseStorage storage, String path) {
    this.storage = storage;
    this.path = path;
  }

  /**
   * Returns the path exactly as given to getReference; Cloud Storage returns it with a leading
   * slash.
   */
  public String getPath() {
    return path;
  }

  /** The stored copy of this reference's object. */
  public File getLocalFile() {
    return new File(storage.root, path);
  }

  /** Copies the uri's bytes to the local folder; what the real putFile upload task does remotely. */
  public UploadTask.TaskSnapshot putFileNow(Uri uri) throws StorageException {
    File target = getLocalFile();
    target.getParentFile().mkdirs();
    try (InputStream in = open(uri); OutputStream out = new FileOutputStream(target)) {
      byte[] buffer = new byte[8192];
      long total = 0;
      for (int n; (n = in.read(buffer)) > 0; total += n) {
        out.write(buffer, 0, n);
      }
      return new UploadTask.TaskSnapshot(this, total);
    } catch (IOException e) {
      throw new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, e);
    }
  }

  private InputStream open(Uri uri) throws IOException {
    if ("file".equals(uri.getScheme()) || storage.context == null) {
      return new FileInputStream(uri.getPath());
    }
    InputStream in = storage.context.getContentResolver().openInputStream(uri);
    if (in == null) {
      throw new IOException("Cannot open " + uri);
    }
    return in;
  }
}
