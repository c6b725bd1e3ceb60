/*
 * Mapping function used by deleteConversation to turn the current User into its uid. get casts its
 * argument to User and returns getUid(); name, owner and signature describe that getter to
 * reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox;

import app.user.User;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;

/**
 * Property reference to {@code User.uid}.
 */
final class UidPropertyAlt extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new UidPropertyAlt();

    UidPropertyAlt() {
    }

    @Override
    public String getName() {
        return "uid";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(User.class);
    }

    @Override
    public String getSignature() {
        return "getUid()Ljava/lang/String;";
    }

    @Override
    public Object get(Object obj) {
        // Throws ClassCastException for any argument that is not a User.
        return ((User) obj).getUid();
    }
}
