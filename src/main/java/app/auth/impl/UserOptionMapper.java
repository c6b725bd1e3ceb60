package app.auth.impl;

import com.google.firebase.auth.FirebaseUser;
import app.auth.AuthUser;

import g.b.f_2;

import m.a.h0.k_2;

import p.g0.d.p_2;

/**
 * Maps the optional Firebase user to an optional AuthUser; an empty input stays empty.
 */
final class UserOptionMapper<T, R> implements k_2 {
    public static final UserOptionMapper instance = new UserOptionMapper();

    @Override
    public Object apply(Object obj) {
        return apply((f_2) obj);
    }

    public final f_2<AuthUser> apply(f_2<? extends FirebaseUser> firebaseUserOption) {
        p_2.h(firebaseUserOption, "firebaseUserOption");
        return firebaseUserOption.e(FirebaseUserMapper.instance);
    }
}
