/*
 * Exposes the countByType getter of UnseenProfilePromotions as a Kotlin property reference. The
 * one shared COUNT_BY_TYPE instance reads the value through get, and name, owner and signature
 * describe that getter to Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.promotion.domain.UnseenProfilePromotions;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class CountByTypeProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final KProperty1 COUNT_BY_TYPE = new CountByTypeProperty();

    CountByTypeProperty() {
    }

    @Override
    public Object get(Object receiver) {
        // The cast throws ClassCastException if the receiver is not an UnseenProfilePromotions.
        return ((UnseenProfilePromotions) receiver).getCountByType();
    }

    @Override
    public String getName() {
        return "countByType";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UnseenProfilePromotions.class);
    }

    @Override
    public String getSignature() {
        // The JVM descriptor must match the getter: it takes no arguments and returns a
        // java.util.Map.
        return "getCountByType()Ljava/util/Map;";
    }
}
