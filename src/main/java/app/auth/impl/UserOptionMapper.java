/*
 * Converts an optional Firebase user into an optional AuthUser for the user stream; None stays
 * None and Some is mapped with FirebaseUserMapper.
 */
package app.auth.impl;

import com.google.firebase.auth.FirebaseUser;
import app.auth.AuthUser;

import arrow.core.Option;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UserOptionMapper<T, R> implements Function {
    public static final UserOptionMapper instance = new UserOptionMapper();

    @Override
    public Object apply(Object obj) {
        // Untyped entry point; Rx calls it with each Option emitted upstream.
        return apply((Option) obj);
    }

    public final Option<AuthUser> apply(Option<? extends FirebaseUser> firebaseUserOption) {
        Intrinsics.checkParameterIsNotNull(firebaseUserOption, "firebaseUserOption");
        return firebaseUserOption.map(FirebaseUserMapper.instance);
    }
}
