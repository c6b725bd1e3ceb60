package app.wallpaper.sync;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be passed where RxJava expects a Function.
final class FunctionAdapter
  implements Function
{
  private final Function1 function;
  
  /**
   * Holds the given function and calls it on every apply; nothing is checked here.
   */
  FunctionAdapter(Function1 functionAdapter)
  {
    function = functionAdapter;
  }
  
  @Override
  public final Object apply(Object p0)
  {
    return function.invoke(p0);
  }
}
