/*
 * Rx mapping function, kept as a shared singleton, that extracts the user from an anonymous
 * sign-in result.
 */
package app.auth.impl;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import arrow.core.Option;
import arrow.core.OptionKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AuthResultToUserOption<T, R> implements Function {
    public static final AuthResultToUserOption instance = new AuthResultToUserOption();

    @Override
    public Object apply(Object obj) {
        // Untyped entry point for the Rx Function interface; a non-AuthResult argument throws
        // ClassCastException.
        return apply((AuthResult) obj);
    }

    public final Option<FirebaseUser> apply(AuthResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null user becomes None, otherwise Some.
        return OptionKt.toOption(it.getUser());
    }
}
