/*
 * RxJava Action that deletes every file or directory tree the given URIs point to.
 */
package app.log.writer;

import android.net.Uri;

import androidx.core.net.UriKt;

import io.reactivex.functions.Action;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

final class DeleteLogFilesAction implements Action {
  private final List<? extends Uri> logUris;

  DeleteLogFilesAction(List<? extends Uri> logUris) {
    this.logUris = logUris;
  }

  @Override
  public final void run() {
    // Presized to the list's size; the default of 10 would apply only to a non-collection
    // iterable.
    List<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(logUris, 10));
    for (Uri uri : logUris) {
      // toFile requires the file scheme and throws otherwise; all URIs are converted before any
      // deletion, so one bad URI stops the run before anything is deleted.
      files.add(UriKt.toFile(uri));
    }
    for (File file : files) {
      // Directories are removed with their contents; the boolean result is ignored, so partial
      // failures do not fail the action.
      FilesKt.deleteRecursively(file);
    }
  }
}
