package app.text;

import java.util.Arrays;

import p.Unit;
import p.g0.c.Function0;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;
import p.k0.KFunction;

public final class Functions {
   /**
    * Returns one shared instance, so the same object serves every type argument.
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

   /**
    * Returns a fresh function that calls the predicate on each invoke and inverts its result;
    * nothing is cached.
    */
   public static final Function0<Boolean> negate(final Function0<Boolean> predicate) {
      Intrinsics.h(predicate, "predicate");
      final class NegatedPredicate extends Lambda implements Function0 {
         NegatedPredicate() {
            super(0);
         }

         public final boolean negatedValue() {
            // A null result from the predicate fails on unboxing.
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
      Intrinsics.h(fn, "fn");
      Intrinsics.h(args, "args");
      final class BoundCall extends Lambda implements Function0 {
         BoundCall() {
            super(0);
         }

         public final void invokeWith() {
            // The copy hands fn a separate array on every call.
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
