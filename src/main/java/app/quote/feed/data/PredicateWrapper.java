package app.quote.feed.data;

import m.a.h0.Predicate;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;

final class PredicateWrapper implements Predicate {
   private final Function1 predicate;

   PredicateWrapper(Function1 predicate) {
      this.predicate = predicate;
   }

   /**
    * The predicate's result must be a non-null Boolean. A null result fails the Intrinsics.d
    * check, and any other type fails the cast.
    */
   @Override
   public final boolean test(Object value) {
      Object result = this.predicate.invoke(value);
      Intrinsics.d(result, "invoke(...)");
      return (Boolean)result;
   }
}
