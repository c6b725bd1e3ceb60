/*
 * Dagger factory that builds a new AuthRepositoryImpl from the provided auth instance on every get
 * call.
 */
package app.auth.impl;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

public final class AuthRepositoryImplFactory implements Factory<AuthRepositoryImpl> {
    private final javax.inject.Provider<FirebaseAuth> firebaseAuthProvider;

    public AuthRepositoryImplFactory(javax.inject.Provider<FirebaseAuth> firebaseAuthProvider) {
        this.firebaseAuthProvider = firebaseAuthProvider;
    }

    public static AuthRepositoryImplFactory create(javax.inject.Provider<FirebaseAuth> firebaseAuthProvider) {
        return new AuthRepositoryImplFactory(firebaseAuthProvider);
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public AuthRepositoryImpl get() {
        // Nothing is cached here: each call creates a separate repository with its own shared user
        // stream.
        return new AuthRepositoryImpl(this.firebaseAuthProvider.get());
    }
}
