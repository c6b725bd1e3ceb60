package app.quote.feed.data;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PredicateWrapper implements Predicate {
   private final Function1 predicate;

   PredicateWrapper(Function1 predicate) {
      this.predicate = predicate;
   }

   /**
    * The predicate's result must be a non-null Boolean. A null result fails the
    * Intrinsics.checkExpressionValueIsNotNull check, and any other type fails the cast.
    */
   @Override
   public final boolean test(Object value) {
      Object result = this.predicate.invoke(value);
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
      return (Boolean)result;
   }
}
