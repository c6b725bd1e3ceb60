/*
 * Contract for sending a device's log files somewhere.
 */
package app.log.upload;

import android.net.Uri;

import io.reactivex.Completable;

import java.util.List;

public interface LogUploader {
  Completable upload(String deviceId, List<? extends Uri> logUris);
}
