/*
 * Rx mapping step that narrows a full wallpaper list to the URIs named by one single query,
 * keeping their input order. The untyped apply bridges RxJava's raw Function to the typed
 * overload.
 */
package h.d.a.m.wallpaper.impl;

import android.net.Uri;

import app.query.Query;
import app.wallpapers.query.WallpapersQuery;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

final class WallpaperQueryMapper<T, R> implements Function {
  final Query query;

  // Keeps the queried URIs and caps the result at the query's limit
  public final List<Uri> apply(List<? extends Uri> allWallpaperUris) {
    Intrinsics.checkParameterIsNotNull(allWallpaperUris, "allWallpaperUris");
    Query it = query;
    if (it instanceof Query.SingleQuery) {
      Uri uri;
      WallpapersQuery singleQuery = (WallpapersQuery) ((Query.SingleQuery)it).getQueryDescription();
      // A set makes each membership check constant time, and duplicate filter URIs collapse into
      // one entry.
      Set queriedUris = ArraysKt.toSet(singleQuery.getFilterUris());
      Iterable wallpaperUris = (Iterable)allWallpaperUris;
      List remainingUris = new ArrayList();
      for (Object element : wallpaperUris) {
        uri = (Uri)element;
        if (!queriedUris.contains(uri)) continue;
        remainingUris.add(element);
      }
      // Example: five matching URIs with a limit of 3 return the first three, while a limit of 10
      // returns all five. The result is a subList view over remainingUris.
      return remainingUris.subList(0, Math.min(remainingUris.size(), (int)query.getLimit()));
    }
    // Any query other than SingleQuery throws, and that exception surfaces as an error of the
    // Single this mapper runs in.
    throw new UnsupportedOperationException("Query composition is not supported yet");
  }

  @Override
  public Object apply(Object input) {
    return apply((List) input);
  }

  WallpaperQueryMapper(Query query) {
    this.query = query;
  }
}
