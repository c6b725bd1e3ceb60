package app.auth.impl;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import g.b.e_2;
import g.b.f_2;
import g.b.g_2;

import m.a.h0.k_2;
import m.a.y;

import p.g0.d.p_2;

final class CurrentUserMapper<T, R> implements k_2 {
    public static final CurrentUserMapper instance = new CurrentUserMapper();

    @Override
    public Object apply(Object obj) {
        return apply((FirebaseAuth) obj);
    }

    /**
     * With no current user, a sign-in is started and its user returned; a failure yields the empty
     * value instead of an error.
     */
    public final y<f_2<FirebaseUser>> apply(FirebaseAuth currentAuthState) {
        p_2.h(currentAuthState, "currentAuthState");
        if (currentAuthState.getCurrentUser() == null) {
            return j.a.a.b(currentAuthState).v(AuthResultToUserOption.instance).H(e_2.g);
        }
        // An existing user is emitted directly without contacting the server.
        return y.u(g_2.f(currentAuthState.getCurrentUser()));
    }
}
