package app.collection.conditional;

import p.g0.c.a;
import p.g0.d.q_2;

/**
 * Predicate that is always true, shared as one instance.
 */
final class AlwaysTrue extends q_2 implements a {

  public static final AlwaysTrue INSTANCE = new AlwaysTrue();

  AlwaysTrue() {
    super(0);
  }

  public final boolean isTrue() {
    return true;
  }

  @Override
  public Object a() {
    return Boolean.valueOf(isTrue());
  }
}
