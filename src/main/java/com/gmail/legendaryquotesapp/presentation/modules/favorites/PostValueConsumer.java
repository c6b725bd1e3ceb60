/*
 * RxJava Consumer that FavoritesViewModel uses to post each built state. It calls the wrapped
 * function, here a PostValueReference, on every emitted value.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PostValueConsumer implements Consumer {
  private final Function1 function;

  PostValueConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    // Throws if the function returns null; PostValueReference returns Unit, so the check passes.
    Object result = this.function.invoke(value);
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }
}
