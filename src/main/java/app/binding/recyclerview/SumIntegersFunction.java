/*
 * Adds two Integers and serves as totalScrollY's scan accumulator for the running sum of vertical
 * deltas. apply casts its untyped arguments to Integer, and the int sum wraps on overflow.
 */
package app.binding.recyclerview;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

final class SumIntegersFunction<T1, T2, R> implements BiFunction {
   public static final SumIntegersFunction INSTANCE = new SumIntegersFunction();

   public final int sum(Integer a, Integer b) {
      Intrinsics.checkParameterIsNotNull(a, "a");
      Intrinsics.checkParameterIsNotNull(b, "b");
      return a + b;
   }

   @Override
   public Object apply(Object a, Object b) {
      return sum((Integer)a, (Integer)b);
   }
}
