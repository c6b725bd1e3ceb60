/*
 * Picks the first URI of a query result list, falling back to the URI given at construction when
 * the list is empty. This maps a wallpaper lookup to a single URI.
 */
package app.wallpaper.sync2;

import android.net.Uri;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class FirstWallpaperUri<T, R> implements Function {
  final Uri fallback;
  
  public final Uri apply(List<? extends Uri> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    Uri uri = CollectionsKt.firstOrNull(it);
    if (uri == null) {
      uri = this.fallback;
      Intrinsics.checkExpressionValueIsNotNull(uri, "activeWallpaperUri");
    } 
    return uri;
  }

  @Override
  public Object apply(Object o) {
    // Untyped entry point required by RxJava's Function; it casts the input to List and uses the
    // typed method.
    return apply((List) o);
  }
  
  FirstWallpaperUri(Uri paramUri) {
    this.fallback = paramUri;
  }
}
