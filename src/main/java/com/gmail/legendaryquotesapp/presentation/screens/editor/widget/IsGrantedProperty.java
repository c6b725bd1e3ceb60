package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import app.permission.PermissionResponse;

import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;

final class IsGrantedProperty extends y {

    public static final p.k0.i_2 INSTANCE = new IsGrantedProperty();

    IsGrantedProperty() {
    }

    @Override
    public KDeclarationContainer n() {
        // Reports PermissionResponse as the owner of the property so reflection resolves isGranted
        // against that class.
        return Reflection.b(PermissionResponse.class);
    }

    @Override
    public String getName() {
        return "isGranted";
    }

    @Override
    public String p() {
        // The JVM signature of the getter: no arguments, returning a boolean.
        return "isGranted()Z";
    }

    @Override
    public Object get(Object p0) {
        // Throws ClassCastException if the receiver is not a PermissionResponse.
        return ((PermissionResponse) p0).isGranted();
    }
}
