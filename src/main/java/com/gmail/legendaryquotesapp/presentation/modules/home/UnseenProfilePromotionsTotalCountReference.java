/*
 * Exposes totalCount of UnseenProfilePromotions as a shared KProperty1, pairing a boxed-int getter
 * with the name, owner class and JVM signature that Kotlin reflection reads.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.promotion.domain.UnseenProfilePromotions;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to the total count of UnseenProfilePromotions.
final class UnseenProfilePromotionsTotalCountReference extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new UnseenProfilePromotionsTotalCountReference();
    UnseenProfilePromotionsTotalCountReference() {
    }

    @Override
    public Object get(Object obj) {
        // A receiver of any type other than UnseenProfilePromotions throws ClassCastException at
        // the cast.
        return Integer.valueOf(((UnseenProfilePromotions) obj).getTotalCount());
    }

    @Override
    public String getName() {
        return "totalCount";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UnseenProfilePromotions.class);
    }

    @Override
    public String getSignature() {
        // Descriptor for getTotalCount, which takes no arguments and returns int.
        return "getTotalCount()I";
    }
}
