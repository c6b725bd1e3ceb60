// Stand-in for durdinapps.rxfirebase2.RxFirebaseStorage (RxFirebase), which no registry here serves.
package durdinapps.rxfirebase2;

import android.net.Uri;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.reactivex.Single;

public final class RxFirebaseStorage {
  private RxFirebaseStorage() {
  }

  public static Single<UploadTask.TaskSnapshot> putFile(StorageReference storageRef, Uri uri) {
    // Copies synchronously when subscribed, on the subscribing thread.
    return Single.fromCallable(() -> storageRef.putFileNow(uri));
  }
}
