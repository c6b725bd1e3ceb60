package app.auth.impl;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import app.auth.AuthUser;

import p.g0.c.l_2;
import p.g0.d.p_2;
import p.g0.d.q_2;

/**
 * Copies the Firebase fields into an AuthUser; the photo URL becomes the avatar.
 */
final class FirebaseUserMapper extends q_2<AuthUser> implements l_2<FirebaseUser, AuthUser> {
    public static final FirebaseUserMapper instance = new FirebaseUserMapper();

    FirebaseUserMapper() {
        super(1);
    }

    @Override
    public final AuthUser f(FirebaseUser firebaseUser) {
        p_2.h(firebaseUser, "firebaseUser");
        String uid = firebaseUser.getUid();
        // The uid must be non-null, because AuthUser requires it.
        p_2.d(uid, "firebaseUser.uid");
        return new AuthUser(uid, firebaseUser.isAnonymous(), firebaseUser.getDisplayName(), firebaseUser.getPhotoUrl());
    }
}
