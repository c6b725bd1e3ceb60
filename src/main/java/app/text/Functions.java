/*
 * Builds function objects: shared singletons for identity and the constant predicates, a negating
 * wrapper for a no-argument boolean function, and a deferred call of a Kotlin reflective function
 * with fixed arguments.
 */
package app.text;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

public final class Functions {
   /**
    * Every type argument gets the same Identity instance through an unchecked cast, and the
    * predicate getters work the same way.
    */
   public static final <T> Function1<T, T> identity() {
      return Identity.instance;
   }

   public static final <T> Function1<T, Boolean> truePredicate() {
      return TruePredicate.instance;
   }

   public static final <T> Function1<T, Boolean> falsePredicate() {
      return FalsePredicate.instance;
   }

   public static final Function0<Boolean> negate(final Function0<Boolean> predicate) {
      Intrinsics.checkParameterIsNotNull(predicate, "predicate");
      final class NegatedPredicate extends Lambda implements Function0 {
         NegatedPredicate() {
            super(0);
         }

         public final boolean negatedValue() {
            // The predicate is evaluated on every invoke, not once when negate is called.
            return !(Boolean)predicate.invoke();
         }

         @Override
         public Object invoke() {
            return this.negatedValue();
         }
      }
      return new NegatedPredicate();
   }

   // Returns a function that calls fn with the given arguments.
   public static final Function0<Unit> bindArgs(final KFunction<?> fn, final Object... args) {
      Intrinsics.checkParameterIsNotNull(fn, "fn");
      Intrinsics.checkParameterIsNotNull(args, "args");
      final class BoundCall extends Lambda implements Function0 {
         BoundCall() {
            super(0);
         }

         public final void invokeWith() {
            // The captured args array is copied on each call, so later changes to an array the
            // caller passed in show up in later calls. The result of fn is discarded.
            fn.call(Arrays.copyOf(args, args.length));
         }

         @Override
         public Object invoke() {
            this.invokeWith();
            return Unit.INSTANCE;
         }
      }
      return new BoundCall();
   }
}
