/*
 * Kotlin property reference to User.uid, which UidMapper applies to turn a User into its uid
 * string.
 */
package com.gmail.legendaryquotesapp.services.upload;

import app.user.User;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class UidProperty extends PropertyReference1 {

    public static final KProperty1 uidReference = new UidProperty();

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
        // The JVM signature names the same getter that get calls.
        return "getUid()Ljava/lang/String;";
    }

    @Override
    public Object get(Object receiver) {
        // A receiver that is not a User throws ClassCastException.
        User user = (User) receiver;
        return user.getUid();
    }

}
