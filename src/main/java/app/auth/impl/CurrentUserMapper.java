/*
 * Resolves an auth state to its current user as a Single, first starting an anonymous sign-in when
 * nobody is signed in.
 */
package app.auth.impl;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.OptionKt;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

final class CurrentUserMapper<T, R> implements Function {
    public static final CurrentUserMapper instance = new CurrentUserMapper();

    @Override
    public Object apply(Object obj) {
        return apply((FirebaseAuth) obj);
    }

    public final Single<Option<FirebaseUser>> apply(FirebaseAuth currentAuthState) {
        Intrinsics.checkParameterIsNotNull(currentAuthState, "currentAuthState");
        if (currentAuthState.getCurrentUser() == null) {
            // The sign-in result is mapped to its user. If the sign-in completes with no result,
            // None is emitted instead, and a sign-in failure becomes the Single's error.
            return durdinapps.rxfirebase2.RxFirebaseAuth.signInAnonymously(currentAuthState).map(AuthResultToUserOption.instance).toSingle(None.INSTANCE);
        }
        return Single.just(OptionKt.toOption(currentAuthState.getCurrentUser()));
    }
}
