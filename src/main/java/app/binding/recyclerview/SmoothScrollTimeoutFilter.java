/*
 * Singleton predicate that accepts only a TimeoutException, so onErrorComplete turns a timed-out
 * smooth scroll into completion while other errors still propagate.
 */
package app.binding.recyclerview;

import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

final class SmoothScrollTimeoutFilter<T> implements Predicate<Throwable> {
   public static final SmoothScrollTimeoutFilter INSTANCE = new SmoothScrollTimeoutFilter();

   @Override
   public final boolean test(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it instanceof TimeoutException;
   }
}
