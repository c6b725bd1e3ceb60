package com.gmail.legendaryquotesapp.presentation.screens.profile;

import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;
import p.k0.i_2;

/**
 * Property reference to ProfileViewState.isNotificationsEnabled, shared as one instance.
 */
final class IsNotificationsEnabledProperty extends y {
    public static final i_2 INSTANCE;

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
        return Reflection.b(ProfileViewState.class);
    }

    @Override
    public String getSignature() {
        // Must match the getter's JVM signature, returning a boolean.
        return "isNotificationsEnabled()Z";
    }

    @Override
    public Object get(Object obj) {
        // Boxes the boolean because the property returns an Object.
        return Boolean.valueOf(((ProfileViewState) obj).isNotificationsEnabled());
    }
}
