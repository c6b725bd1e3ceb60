package h.d.a.billing;

import app.core.common.model.user.User;

import m.a.h0.k_2;

import p.r_2;
import p.v_2;

// Maps an optional user to its (uid, isAnonymous) pair.
final class UserIdentityMapper<T, R> implements k_2 {
  public static final UserIdentityMapper instance = new UserIdentityMapper<>();

  /**
   * An absent user maps both parts to null via the empty optional, giving a (null, null) pair.
   */
  public final r_2<java.lang.String, Boolean> apply(g.b.f_2<? extends User> it) {
    return v_2.a((String) it.e(UidProperty.instance).f(), (Boolean) it.e(IsAnonymousProperty.instance).f());
  }

  @Override
  public Object apply(Object o) {
    return apply((g.b.f_2) o);
  }
}
