/*
 * Comparison used by distinctUntilChanged on the (uid, isAnonymous) stream, so product statuses
 * reload only when the identity really changes.
 */
package h.d.a.billing;

import java.util.Objects;

import kotlin.Pair;

// Treats two (uid, isAnonymous) pairs as equal when both parts match.
final class PairsEqualCheck<T1, T2> implements io.reactivex.functions.BiPredicate {
  public static final PairsEqualCheck instance = new PairsEqualCheck<>();

  @Override
  public boolean test(Object o, Object o1) {
    return a((Pair) o, (Pair) o1);
  }

  public final boolean a(Pair<String, Boolean> previous, Pair<String, Boolean> current) {
    String previousUid = previous.component1();
    Boolean previousAnonymous = previous.component2();
    String currentUid = current.component1();
    Boolean currentAnonymous = current.component2();
    // Objects.equals accepts nulls, so two consecutive absent users, both (null, null), count as
    // equal and cause no reload.
    return Objects.equals(previousUid, currentUid) && Objects.equals(previousAnonymous, currentAnonymous);
  }
}
