package app.oblelia.realm;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/** Adapts a Kotlin function to an Rx {@link Function}. */
final class FirstOrNoneFunction implements Function {
   private final Function1 function;

   @Override
   public final Object apply(Object p1) {
      return this.function.invoke(p1);
   }

   FirstOrNoneFunction(Function1 function) {
      this.function = function;
   }
}
