package com.gmail.legendaryquotesapp.presentation.modules.home;

import app.promotion.domain.UnseenProfilePromotions;
import p.g0.d.d0;
import p.g0.d.y;
import p.k0.d_2;
import p.k0.i_2;

// Property reference to the total count of UnseenProfilePromotions.
final class UnseenProfilePromotionsTotalCountReference extends y {
    /**
     * Stateless shared instance.
     */
    public static final i_2 INSTANCE = new UnseenProfilePromotionsTotalCountReference();
    UnseenProfilePromotionsTotalCountReference() {
    }

    @Override
    public Object get(Object obj) {
        // The int count is boxed because get returns Object.
        return Integer.valueOf(((UnseenProfilePromotions) obj).getTotalCount());
    }

    @Override
    public String getName() {
        return "totalCount";
    }

    @Override
    public d_2 n() {
        return d0.b(UnseenProfilePromotions.class);
    }

    @Override
    public String p() {
        // JVM descriptor of the getter: no arguments, returns int.
        return "getTotalCount()I";
    }
}
