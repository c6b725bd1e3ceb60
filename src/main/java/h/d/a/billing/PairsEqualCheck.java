package h.d.a.billing;

import java.util.Objects;

import p.r_2;

// Treats two (uid, isAnonymous) pairs as equal when both parts match.
final class PairsEqualCheck<T1, T2> implements m.a.h0.c {
  public static final PairsEqualCheck instance = new PairsEqualCheck<>();

  @Override
  public boolean a(Object o, Object o1) {
    return a((r_2) o, (r_2) o1);
  }

  /**
   * Null-safe comparison, so two consecutive absent users count as unchanged and do not trigger a
   * reload.
   */
  public final boolean a(r_2<String, Boolean> previous, r_2<String, Boolean> current) {
    String previousUid = previous.a();
    Boolean previousAnonymous = previous.b();
    String currentUid = current.a();
    Boolean currentAnonymous = current.b();
    return Objects.equals(previousUid, currentUid) && Objects.equals(previousAnonymous, currentAnonymous);
  }
}
