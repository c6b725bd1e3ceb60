package com.gmail.legendaryquotesapp.presentation.screens.profile;

import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;
import p.k0.i_2;

/**
 * Property reference to ProfileViewState.isLoggedIn, shared as one instance.
 */
final class IsLoggedInProperty extends y {
    public static final i_2 INSTANCE;

    static {
        IsLoggedInProperty isLoggedInProperty = new IsLoggedInProperty();
        INSTANCE = isLoggedInProperty;
    }

    @Override
    public String getName() {
        return "isLoggedIn";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.b(ProfileViewState.class);
    }

    @Override
    public String getSignature() {
        // Must match the getter's JVM signature, returning a boolean.
        return "isLoggedIn()Z";
    }

    @Override
    public Object get(Object obj) {
        // Boxes the boolean because the property returns an Object.
        return Boolean.valueOf(((ProfileViewState) obj).isLoggedIn());
    }
}
