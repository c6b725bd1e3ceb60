/*
 * Contract for reading the stored and active wallpaper URI, and for refreshing or fully syncing
 * wallpapers.
 */
package app.wallpaper.sync2;

import android.net.Uri;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface WallpaperSyncSource {
  Flowable<Uri> getWallpaperUri();
  
  Flowable<Uri> observeActiveWallpaper();
  
  Completable refreshAppWallpaper();
  
  Completable syncWallpapers();
}
