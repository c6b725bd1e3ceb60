/*
 * Property reference to GetThemesResponse.themes, used as the mapping function that takes the
 * theme list out of a parsed response in FirebaseThemeRemoteSource. Only get does work: it casts
 * its receiver and calls getThemes. The name, owner and signature methods describe the property
 * for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.io.themes.remote;

import com.gmail.legendaryquotesapp.io.themes.GetThemesResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ThemesReference extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new ThemesReference();

    @Override
    public Object get(Object receiver) {
        return ((GetThemesResponse) receiver).getThemes();
    }

    @Override
    public String getName() {
        return "themes";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(GetThemesResponse.class);
    }

    @Override
    public String getSignature() {
        return "getThemes()Ljava/util/List;";
    }
}
