/*
 * Lets a Kotlin one-argument function, such as the property references in this package, be passed
 * to RxJava operators like map. apply passes the value on unchanged and returns whatever invoke
 * returns.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava function.
final class FunctionAdapter implements Function {
   private final Function1 function;

   FunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}
