/*
 * Supplies the bundled wallpaper archive as a sync source. get returns a Single that, when
 * subscribed, opens app_wallpapers.zip from the app's assets and wraps the stream in a
 * WallpaperSourceFile.
 */
package app.wallpaper.sync;

import android.content.Context;

import app.sync.SyncSource;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;

import io.reactivex.Single;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class AssetSyncSource
  implements SyncSource<WallpaperSourceFile>
{
  private final Context context;
  
  public AssetSyncSource(Context context)
  {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }
  
  // Accessor used by the anonymous callable below.
  public static final Context getContext(AssetSyncSource assetSyncSource)
  {
    return assetSyncSource.context;
  }
  
  @Override
  public Single<WallpaperSourceFile> get()
  {
    // fromCallable defers opening the asset until subscription and repeats it on each
    // subscription, so every subscriber gets a new stream. An IOException, such as from a missing
    // asset, is delivered as onError.
    Single single=Single.fromCallable(new Callable<WallpaperSourceFile>()
    {
      @Override
      public final WallpaperSourceFile call() throws IOException
      {
        InputStream stream= AssetSyncSource.getContext(AssetSyncSource.this).getAssets().open("app_wallpapers.zip");
        Intrinsics.checkExpressionValueIsNotNull(stream, "context.assets.open(APP_…FILE_NAME_WITH_EXTENSION)");
        return new WallpaperSourceFile(stream);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …ME_WITH_EXTENSION))\n    }");
    return single;
  }
}
