/*
 * Adapts a Kotlin Function0 into an RxJava Action: run() calls invoke() on the wrapped function
 * and throws away whatever it returns.
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.podcast;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

final class ActionRunnable implements Action {
   private final Function0 action;

   ActionRunnable(Function0 action) {
      this.action = action;
   }

   @Override
   public final void run() {
      this.action.invoke();
   }
}
