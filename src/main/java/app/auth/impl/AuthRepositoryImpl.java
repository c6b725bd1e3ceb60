/*
 * Turns auth state changes into one shared stream of Option<AuthUser>, signing in anonymously
 * whenever no user is present. It also offers a deferred logout that only non-anonymous users may
 * perform.
 */
package app.auth.impl;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import app.auth.AuthRepository;
import app.auth.AuthUser;

import arrow.core.Option;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AuthRepositoryImpl implements AuthRepository {
    private final FirebaseAuth firebaseAuth;
    private final Observable<Option<AuthUser>> userState;

    public AuthRepositoryImpl(FirebaseAuth firebaseAuth) {
        Intrinsics.checkParameterIsNotNull(firebaseAuth, "firebaseAuth");
        this.firebaseAuth = firebaseAuth;
        // Each auth state emission is resolved to a Single. switchMapSingle drops a still-pending
        // anonymous sign-in when a newer state arrives, and distinctUntilChanged uses
        // AuthUser.equals to suppress repeats of an identical user.
        Observable userChanges = durdinapps.rxfirebase2.RxFirebaseAuth.observeAuthState(firebaseAuth).switchMapSingle(CurrentUserMapper.instance).map(UserOptionMapper.instance).distinctUntilChanged();
        Intrinsics.checkExpressionValueIsNotNull(userChanges, "RxFirebaseAuth.observeAu…  .distinctUntilChanged()");
        // replayingShare keeps one upstream subscription for all subscribers and hands the latest
        // user to late subscribers immediately.
        this.userState = com.jakewharton.rx.ReplayingShareKt.replayingShare(userChanges);
    }

    /**
     * Static accessor the logout callable uses to reach the auth instance.
     */
    public static final FirebaseAuth access$getFirebaseAuth$p(AuthRepositoryImpl repository) {
        return repository.firebaseAuth;
    }

    @Override // app.auth.AuthRepository
    public Observable<Option<AuthUser>> observeUser() {
        return this.userState;
    }

    @Override // app.auth.AuthRepository
    public io.reactivex.Completable logout() {
        // fromCallable defers the checks and the sign-out until subscription; either guard
        // surfaces as onError on the Completable.
        io.reactivex.Completable completable = io.reactivex.Completable.fromCallable(new Callable<Object>() {
            @Override
            public final Object call() {
                FirebaseUser currentUser = access$getFirebaseAuth$p(AuthRepositoryImpl.this).getCurrentUser();
                if (currentUser == null) {
                    throw new IllegalStateException("Unable to logout before authentication.");
                }
                if (currentUser.isAnonymous()) {
                    throw new IllegalStateException("Anonymous users should not be logged out.");
                }
                // Signing out changes the auth state, so while the user stream is subscribed it
                // then starts a new anonymous sign-in.
                access$getFirebaseAuth$p(AuthRepositoryImpl.this).signOut();
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026uthentication.\"\n    )\n  }");
        return completable;
    }
}
