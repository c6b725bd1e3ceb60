/*
 * Reference to the themes property of ThemesFileDTO, kept as one shared instance so it can serve
 * as a function from a parsed file to its list of themes. get does the actual work. name, owner
 * and signature only describe the property for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.io.themes.impl.assets;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ThemesProperty extends PropertyReference1 {

    public static final KProperty1 themesProperty = new ThemesProperty();

    @Override
    public Object get(Object receiver) {
        // A receiver that is not a ThemesFileDTO causes a ClassCastException.
        return ((ThemesFileDTO) receiver).getThemes();
    }

    @Override
    public String getName() {
        return "themes";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ThemesFileDTO.class);
    }

    @Override
    public String getSignature() {
        return "getThemes()Ljava/util/List;";
    }
}
