/*
 * Bound function reference that stores a chosen wallpaper URI. invoke calls
 * setCurrentAppWallpaperUri on the AppPreferences given at construction and returns its
 * Completable. getName and getSignature report setWallpaperUri for Kotlin reflection.
 */
package app.wallpaper.sync2;

import android.net.Uri;

import app.prefs.AppPreferences;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class WallpaperUriSetter extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object p1) {
    return invoke((Uri) p1);
  }

  public final Completable invoke(Uri p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    return ((AppPreferences)this.receiver).setCurrentAppWallpaperUri(p1);
  }
  
  @Override
  public final String getName() {
    return "setWallpaperUri";
  }
  
  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(AppPreferences.class);
  }
  
  WallpaperUriSetter(AppPreferences paramAppPreferences) {
    // Arity 1, with the preferences kept as the bound receiver that invoke casts back.
    super(1, paramAppPreferences);
  }
  
  @Override
  public final String getSignature() {
    return "setWallpaperUri(Landroid/net/Uri;)Lio/reactivex/Completable;";
  }
}
