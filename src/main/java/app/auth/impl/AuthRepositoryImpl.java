package app.auth.impl;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import app.auth.AuthRepository;
import app.auth.AuthUser;

import g.b.f_2;

import java.util.concurrent.Callable;

import m.a.r_2;

import p.g0.d.p_2;
import p.z;

public final class AuthRepositoryImpl implements AuthRepository {
    private final FirebaseAuth firebaseAuth;
    private final r_2<f_2<AuthUser>> userState;

    public AuthRepositoryImpl(FirebaseAuth firebaseAuth) {
        p_2.h(firebaseAuth, "firebaseAuth");
        this.firebaseAuth = firebaseAuth;
        // Each auth state is mapped to a single current-user value, then to an optional AuthUser;
        // duplicates in a row are dropped so subscribers only see real changes.
        r_2 userChanges = j.a.a.a(firebaseAuth).M0(CurrentUserMapper.instance).m0(UserOptionMapper.instance).G();
        p_2.d(userChanges, "RxFirebaseAuth.observeAu…  .distinctUntilChanged()");
        // The shared stream is built once here, so every observeUser call returns the same
        // instance.
        this.userState = h.g.a.b.d(userChanges, null, 1, null);
    }

    public static final FirebaseAuth access$getFirebaseAuth$p(AuthRepositoryImpl repository) {
        return repository.firebaseAuth;
    }

    @Override // app.auth.AuthRepository
    public r_2<f_2<AuthUser>> observeUser() {
        return this.userState;
    }

    @Override // app.auth.AuthRepository
    public m.a.b logout() {
        // The checks run on subscription, not when logout is called; failures surface as errors of
        // the Completable.
        m.a.b completable = m.a.b.v(new Callable<Object>() {
            @Override
            public final Object call() {
                FirebaseUser currentUser = access$getFirebaseAuth$p(AuthRepositoryImpl.this).getCurrentUser();
                if (currentUser == null) {
                    // Signing out with no user is treated as a caller error rather than a no-op.
                    throw new IllegalStateException("Unable to logout before authentication.");
                }
                if (currentUser.isAnonymous()) {
                    // An anonymous session is refused, since signing it out would lose that
                    // account.
                    throw new IllegalStateException("Anonymous users should not be logged out.");
                }
                access$getFirebaseAuth$p(AuthRepositoryImpl.this).signOut();
                return z.a;
            }
        });
        p_2.d(completable, "Completable.fromCallable\u2026uthentication.\"\n    )\n  }");
        return completable;
    }
}
