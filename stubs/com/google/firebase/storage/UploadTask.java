// Stand-in for com.google.firebase.storage.UploadTask (Cloud Storage for Firebase): only its snapshot.
package com.google.firebase.storage;

/**
 * Unlike Firebase's UploadTask, not a task: it holds only a snapshot.
 */
public class UploadTask {
  public static class TaskSnapshot {
    private final StorageReference storage;
    private final long bytesTransferred;

    TaskSnapshot(StorageReference storage, long bytesTransferred) {
      this.storage = storage;
      this.bytesTransferred = bytesTransferred;
    }

    public StorageReference getStorage() {
      return storage;
    }

    public long getBytesTransferred() {
      return bytesTransferred;
    }
  }
}
