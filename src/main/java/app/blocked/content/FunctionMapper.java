/*
 * Adapts a Kotlin one-argument function to an RxJava mapping Function, returning whatever the
 * function returns for each value.
 */
package app.blocked.content;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
   private final Function1 mapper;

   FunctionMapper(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      value = this.mapper.invoke(value);
      return value;
   }
}
