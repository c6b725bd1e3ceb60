/*
 * Wraps a Kotlin Function2 as an RxJava BiFunction, so ExcludeCurrentAppWallpaperUri can act as
 * the combiner in Single.zip.
 */
package app.wallpaper.sync2;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

final class ZipFunctionAdapter implements BiFunction {
  private final Function2 function;
  
  @Override
  public final Object apply(Object p1, Object p2) {
    return this.function.invoke(p1, p2);
  }
  
  ZipFunctionAdapter(Function2 function) {
    this.function = function;
  }
}
