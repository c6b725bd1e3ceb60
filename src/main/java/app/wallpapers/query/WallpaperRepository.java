/*
 * Contract for app wallpapers stored as files. Callers can list or query their URIs, observe a
 * Boolean change stream, save a new set from a source file, or clear them all.
 */
package app.wallpapers.query;

import android.net.Uri;

import app.query.Query;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface WallpaperRepository {

  Single<List<Uri>> getAllAppWallpapers();

  Flowable<Boolean> observeChanges();

  Completable saveWallpaper(WallpaperSourceFile wallpaperSourceFile);

  Single<? extends List<Uri>> queryWallpapers(Query<WallpapersQuery> query);

  Completable clearWallpapers();
}
