/*
 * Kotlin property reference to PermissionResponse.isGranted, shared through INSTANCE. Its owner,
 * name and JVM signature describe the property to Kotlin reflection, and get casts its argument
 * and returns the boxed isGranted result.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import app.permission.PermissionResponse;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;

final class IsGrantedProperty extends PropertyReference1 {

    public static final kotlin.reflect.KProperty1 INSTANCE = new IsGrantedProperty();

    IsGrantedProperty() {
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PermissionResponse.class);
    }

    @Override
    public String getName() {
        return "isGranted";
    }

    @Override
    public String getSignature() {
        return "isGranted()Z";
    }

    @Override
    public Object get(Object p0) {
        // An argument that is not a PermissionResponse fails here with ClassCastException.
        return ((PermissionResponse) p0).isGranted();
    }
}
