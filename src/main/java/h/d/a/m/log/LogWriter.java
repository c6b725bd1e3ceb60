/*
 * Persists single formatted log lines by tag and time, and lists of Uris, each as a Completable.
 */
package h.d.a.m.log;

import android.net.Uri;

import java.util.List;

import io.reactivex.Completable;

public interface LogWriter {
   Completable saveLog(String tag, long time, String message);

   Completable saveUris(List<? extends Uri> uris);
}
