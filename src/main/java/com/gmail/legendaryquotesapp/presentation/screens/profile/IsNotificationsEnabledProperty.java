/*
 * A reusable Kotlin property reference to ProfileViewState.isNotificationsEnabled, built the same
 * way as IsLoggedInProperty and shared through the single INSTANCE. get casts its argument to
 * ProfileViewState, so any other type throws ClassCastException, and it returns the flag boxed as
 * a Boolean. The name, owner and signature describe that getter to Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class IsNotificationsEnabledProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final KProperty1 INSTANCE;

    static {
        IsNotificationsEnabledProperty isNotificationsEnabledProperty = new IsNotificationsEnabledProperty();
        INSTANCE = isNotificationsEnabledProperty;
    }

    @Override
    public String getName() {
        return "isNotificationsEnabled";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProfileViewState.class);
    }

    @Override
    public String getSignature() {
        return "isNotificationsEnabled()Z";
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((ProfileViewState) obj).isNotificationsEnabled());
    }
}
