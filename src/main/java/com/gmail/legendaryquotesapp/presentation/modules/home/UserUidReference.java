package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.shared.base.common.user.User;
import p.g0.d.d0;
import p.g0.d.y;
import p.k0.d_2;
import p.k0.i_2;

// Property reference to the uid of a User.
final class UserUidReference extends y {
    /**
     * Stateless shared instance.
     */
    public static final i_2 INSTANCE = new UserUidReference();
    UserUidReference() {
    }

    @Override
    public Object get(Object obj) {
        // Reads the uid through getUid; a non-User argument fails the cast.
        return ((User) obj).getUid();
    }

    @Override
    public String getName() {
        return "uid";
    }

    @Override
    public d_2 n() {
        return d0.b(User.class);
    }

    @Override
    public String p() {
        // JVM descriptor of the getter: no arguments, returns String.
        return "getUid()Ljava/lang/String;";
    }
}
