package app.auth;

import g.b.f_2;

import m.a.r_2;

public interface AuthRepository {
  /**
   * Emits the current user, or an empty value while no user is signed in.
   */
  r_2<f_2<AuthUser>> observeUser();

  m.a.b logout();
}
