package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.promotion.domain.UnseenProfilePromotions;
import p.g0.d.Reflection;
import p.g0.d.y;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference for UnseenProfilePromotions.countByType, usable where a KProperty1 is
 * expected, such as selecting that map from a stream of promotions.
 */
final class CountByTypeProperty extends y {
    public static final KProperty1 COUNT_BY_TYPE = new CountByTypeProperty();

    CountByTypeProperty() {
    }

    @Override
    public Object get(Object receiver) {
        return ((UnseenProfilePromotions) receiver).getCountByType();
    }

    @Override
    public String getName() {
        return "countByType";
    }

    @Override
    public KDeclarationContainer n() {
        return Reflection.b(UnseenProfilePromotions.class);
    }

    @Override
    public String p() {
        // JVM signature of the getter; it must stay in step with the getter's name and Map return
        // type or reflective lookups will disagree.
        return "getCountByType()Ljava/util/Map;";
    }
}
