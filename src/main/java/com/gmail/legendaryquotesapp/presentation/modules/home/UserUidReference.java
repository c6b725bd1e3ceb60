/*
 * Exposes a User's uid as a shared KProperty1 instance, supplying the getter result plus the name,
 * owner and JVM signature that Kotlin reflection asks for.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.user.User;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to the uid of a User.
final class UserUidReference extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new UserUidReference();
    UserUidReference() {
    }

    @Override
    public Object get(Object obj) {
        // The String uid is returned as is; unlike the int properties, it needs no boxing.
        return ((User) obj).getUid();
    }

    @Override
    public String getName() {
        return "uid";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(User.class);
    }

    @Override
    public String getSignature() {
        return "getUid()Ljava/lang/String;";
    }
}
