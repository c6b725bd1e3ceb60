package app.auth.impl;

import com.google.firebase.auth.FirebaseAuth;

import i.b.d_2;

/**
 * Builds a new repository on each get call, taking the FirebaseAuth from the provider at that
 * moment.
 */
public final class AuthRepositoryImplFactory implements d_2<AuthRepositoryImpl> {
    private final n.a.a<FirebaseAuth> firebaseAuthProvider;

    public AuthRepositoryImplFactory(n.a.a<FirebaseAuth> firebaseAuthProvider) {
        this.firebaseAuthProvider = firebaseAuthProvider;
    }

    public static AuthRepositoryImplFactory create(n.a.a<FirebaseAuth> firebaseAuthProvider) {
        return new AuthRepositoryImplFactory(firebaseAuthProvider);
    }

    @Override // n.a.a, i.b.d_2
    public AuthRepositoryImpl get() {
        // The provider is read here, not in the constructor, so it is resolved lazily.
        return new AuthRepositoryImpl(this.firebaseAuthProvider.get());
    }
}
