/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply returns mapper.invoke(value),
 * so it can be handed to operators such as map.
 */
package app.quote.feed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class MapFunction implements Function {
   private final Function1 mapper;

   MapFunction(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return this.mapper.invoke(value);
   }
}
