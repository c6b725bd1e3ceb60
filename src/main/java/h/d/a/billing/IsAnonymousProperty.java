package h.d.a.billing;

import app.core.common.model.user.User;

import p.g0.d.d0;
import p.g0.d.y;
import p.k0.i_2;

/**
 * Property reference to User.isAnonymous, boxing the result as Boolean.
 */
final class IsAnonymousProperty extends y {
  public static final i_2 instance = new IsAnonymousProperty();

  @Override
  public Object get(Object receiver) {
    // Receiver must be a User; any other type throws ClassCastException.
    return Boolean.valueOf(((User) receiver).isAnonymous());
  }

  @Override
  public java.lang.String getName() {
    return "isAnonymous";
  }

  @Override
  public p.k0.d_2 n() {
    return d0.b(User.class);
  }

  @Override
  public java.lang.String p() {
    return "isAnonymous()Z";
  }
}
