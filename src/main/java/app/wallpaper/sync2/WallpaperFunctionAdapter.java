/*
 * Wraps a Kotlin Function1 as an RxJava Function, so references such as RandomEntry and
 * WallpaperUriSetter can be passed to map and flatMapCompletable.
 */
package app.wallpaper.sync2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class WallpaperFunctionAdapter implements Function {
  private final Function1 function;
  
  @Override
  public final Object apply(Object p1) {
    return this.function.invoke(p1);
  }
  
  WallpaperFunctionAdapter(Function1 function) {
    this.function = function;
  }
}
