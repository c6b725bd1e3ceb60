package h.d.a.billing;

import app.core.common.model.user.User;

import p.g0.d.d0;
import p.g0.d.y;
import p.k0.i_2;

/**
 * Property reference to User.getUid, used to build the identity pair.
 */
final class UidProperty extends y {
  public static final i_2 instance = new UidProperty();

  @Override
  public Object get(Object receiver) {
    // Receiver must be a User; the uid is returned as is, possibly null.
    return ((User) receiver).getUid();
  }

  @Override
  public java.lang.String getName() {
    return "uid";
  }

  @Override
  public p.k0.d_2 n() {
    return d0.b(User.class);
  }

  @Override
  public java.lang.String p() {
    return "getUid()Ljava/lang/String;";
  }
}
