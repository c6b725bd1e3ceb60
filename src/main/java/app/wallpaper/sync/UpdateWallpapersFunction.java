/*
 * Kotlin function-reference object bound to a WallpaperRepository. It lets the repository's
 * wallpaper-saving call be passed as a Function1 that takes a WallpaperSourceFile.
 */
package app.wallpaper.sync;

import app.wallpapers.query.WallpaperRepository;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to WallpaperRepository.updateWallpapers.
final class UpdateWallpapersFunction
  extends FunctionReference
  implements Function1
{
  UpdateWallpapersFunction(WallpaperRepository paramWallpaperRepository)
  {
    // Arity is 1 and the repository is the bound receiver; invoke later reads it back through the
    // inherited receiver field.
    super(1, paramWallpaperRepository);
  }
  
  @Override
  public final String getName()
  {
    return "updateWallpapers";
  }
  
  @Override
  public final KDeclarationContainer getOwner()
  {
    return Reflection.getOrCreateKotlinClass(WallpaperRepository.class);
  }
  
  @Override
  public final String getSignature()
  {
    return "updateWallpapers(Lcom/gmail/legendaryquotesapp/io/wallpaper/model/WallpaperSourceFile;)Lio/reactivex/Completable;";
  }
  
  @Override
  public final Completable invoke(Object paramWallpaperSourceFile)
  {
    Intrinsics.checkParameterIsNotNull(paramWallpaperSourceFile, "p1");
    // The untyped argument is cast to WallpaperSourceFile, so passing any other type fails with
    // ClassCastException. A null argument is rejected earlier by the check above.
    return ((WallpaperRepository)receiver).saveWallpaper((WallpaperSourceFile) paramWallpaperSourceFile);
  }
}
