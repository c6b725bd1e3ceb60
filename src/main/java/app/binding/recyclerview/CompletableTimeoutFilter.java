/*
 * Singleton predicate that accepts only a TimeoutException, so onErrorComplete turns a timed-out
 * controller smooth scroll into normal completion.
 */
package app.binding.recyclerview;

import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

final class CompletableTimeoutFilter<T> implements Predicate<Throwable> {
   public static final CompletableTimeoutFilter INSTANCE = new CompletableTimeoutFilter();

   @Override
   public final boolean test(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it instanceof TimeoutException;
   }
}
