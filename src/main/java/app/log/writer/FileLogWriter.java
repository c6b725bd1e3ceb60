/*
 * Writes log lines into per-name files under one directory and deletes log files on request. Both
 * operations are deferred Completables that run on the io scheduler when subscribed, so nothing
 * happens until someone subscribes.
 */
package app.log.writer;

import android.net.Uri;

import h.d.a.m.log.LogWriter;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.io.FilesKt;

public final class FileLogWriter implements LogWriter {
  private final File directory;

  public FileLogWriter(String directory) {
    this.directory = new File(directory);
  }

  @Override
  public Completable saveUris(List<? extends Uri> logUris) {
    return Completable.fromAction(new DeleteLogFilesAction(logUris))
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Completable saveLog(final String logName, final long timestamp, final String message) {
    return Completable.fromAction(new Action() {
      @Override
      public void run() {
        // A name such as "network" becomes network.log in the directory; a name containing
        // separators lands in a subfolder.
        File file = new File(directory, logName + ".log");
        // Creates missing parent directories so that appending cannot fail on a missing path.
        if (!file.exists()) {
          File parentFile = file.getParentFile();
          if (parentFile != null) {
            parentFile.mkdirs();
          }
        }
        // A new formatter per run keeps concurrent io-thread runs from sharing a SimpleDateFormat,
        // which is not thread-safe; the time uses the default time zone with day, month, year,
        // then 24-hour time.
        String logTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date(timestamp));
        // Each call appends one line of the form "time: message", creating the file if needed.
        FilesKt.appendText(file, logTime + ": " + message + "\n", StandardCharsets.UTF_8);
      }
    }).subscribeOn(Schedulers.io());
  }
}
