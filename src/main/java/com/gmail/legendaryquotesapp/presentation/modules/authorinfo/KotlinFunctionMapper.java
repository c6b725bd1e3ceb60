/*
 * Adapts a Kotlin Function1 to an RxJava Function; apply returns whatever the function returns for
 * the item.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class KotlinFunctionMapper implements Function {
  private final Function1 function;

  KotlinFunctionMapper(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object p0) {
    return function.invoke(p0);
  }
}
