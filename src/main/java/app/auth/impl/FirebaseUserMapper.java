/*
 * Copies a Firebase user's uid, anonymous flag, display name and photo Uri into the app's
 * AuthUser; UserOptionMapper applies the singleton through Option.map.
 */
package app.auth.impl;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import app.auth.AuthUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FirebaseUserMapper extends Lambda<AuthUser> implements Function1<FirebaseUser, AuthUser> {
    public static final FirebaseUserMapper instance = new FirebaseUserMapper();

    FirebaseUserMapper() {
        super(1);
    }

    @Override
    public final AuthUser invoke(FirebaseUser firebaseUser) {
        Intrinsics.checkParameterIsNotNull(firebaseUser, "firebaseUser");
        String uid = firebaseUser.getUid();
        // Throws at once if the platform reports a null uid, since AuthUser requires one.
        Intrinsics.checkExpressionValueIsNotNull(uid, "firebaseUser.uid");
        return new AuthUser(uid, firebaseUser.isAnonymous(), firebaseUser.getDisplayName(), firebaseUser.getPhotoUrl());
    }
}
