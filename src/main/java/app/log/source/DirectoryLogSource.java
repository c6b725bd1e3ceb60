/*
 * Lists the files directly inside one directory as file URIs. The listing runs lazily, once per
 * subscription, on the io scheduler.
 */
package app.log.source;

import android.net.Uri;

import h.d.a.m.log.UriSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DirectoryLogSource implements UriSource {
  private final File directory;

  /**
   * Only the path is stored, so the directory may be created or removed later and each
   * subscription sees its state at that time.
   */
  public DirectoryLogSource(String directory) {
    this.directory = new File(directory);
  }

  @Override
  public Single<List<Uri>> observeUris() {
    return Single.fromCallable(new Callable<List<Uri>>() {
      @Override
      public List<Uri> call() {
        // A missing path, or a path that is a regular file, yields an empty list rather than an
        // error.
        if (directory.exists() && directory.isDirectory()) {
          // Not recursive: subdirectories appear as single entries, and listFiles returns null on
          // an I/O error, which also gives an empty list.
          File[] files = directory.listFiles();
          if (files != null) {
            List<Uri> uris = new ArrayList<>(files.length);
            for (File file : files) {
              uris.add(Uri.fromFile(file));
            }
            return uris;
          }
          return Collections.emptyList();
        } else {
          return Collections.emptyList();
        }
      }
    }).subscribeOn(Schedulers.io());
  }
}
