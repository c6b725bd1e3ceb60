package com.gmail.legendaryquotesapp.services.upload;

import app.shared.core.data.user.User;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference for User.uid, used to map the current user to its uid string.
 */
final class UidProperty extends PropertyReference1 {

    public static final KProperty1 uidReference = new UidProperty();

    @Override
    public String getName() {
        return "uid";
    }

    @Override
    public KDeclarationContainer n() {
        return Reflection.b(User.class);
    }

    @Override
    public String p() {
        return "getUid()Ljava/lang/String;";
    }

    @Override
    public Object get(Object receiver) {
        User user = (User) receiver;
        return user.getUid();
    }

}
