package app.auth.impl;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import g.b.f_2;
import g.b.g_2;

import m.a.h0.k_2;

import p.g0.d.p_2;

/**
 * Turns a sign-in result into an optional Firebase user, empty when the result carries no user.
 */
final class AuthResultToUserOption<T, R> implements k_2 {
    public static final AuthResultToUserOption instance = new AuthResultToUserOption();

    @Override
    public Object apply(Object obj) {
        return apply((AuthResult) obj);
    }

    public final f_2<FirebaseUser> apply(AuthResult it) {
        p_2.h(it, "it");
        return g_2.f(it.getUser());
    }
}
