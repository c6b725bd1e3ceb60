/*
 * Syncs wallpapers by taking a source file from the SyncSource and handing it to the repository,
 * then reports completion on the Android main thread. hasContent passes through the repository's
 * change stream.
 */
package app.wallpaper.sync;

import app.sync.SyncSource;
import app.sync.Syncer;
import app.wallpapers.query.WallpaperRepository;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSyncer
  implements Syncer
{
  private final WallpaperRepository wallpapersRepository;
  private final SyncSource<WallpaperSourceFile> syncSource;
  
  public WallpaperSyncer(WallpaperRepository wallpapersRepository, SyncSource<WallpaperSourceFile> syncSource)
  {
    Intrinsics.checkParameterIsNotNull(wallpapersRepository, "wallpapersRepository");
    Intrinsics.checkParameterIsNotNull(syncSource, "syncSource");
    this.wallpapersRepository = wallpapersRepository;
    this.syncSource = syncSource;
  }
  
  @Override
  public Flowable<Boolean> hasContent()
  {
    // This class adds no filtering or threading of its own to the repository's stream.
    return wallpapersRepository.observeChanges();
  }
  
  @Override
  public Completable sync()
  {
    Single<WallpaperSourceFile> update=syncSource.get();
    UpdateWallpapersFunction updater=new UpdateWallpapersFunction(wallpapersRepository);
    // flatMapCompletable runs the save only after the source Single succeeds, and a source error
    // skips the save and propagates. No subscribeOn is set here, so the work runs on the
    // subscribing thread unless the source or the repository switches threads.
    Completable completable=update.flatMapCompletable(new FunctionAdapter(updater)).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable, "syncSource.get()\n       …dSchedulers.mainThread())");
    return completable;
  }
}
