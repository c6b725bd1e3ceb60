/*
 * Singleton RxJava mapper that reduces a map of missed-promotion counts to the count for
 * PromotionType.THEME; ProfileSectionBuilder uses it for the theme row.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import java.util.Map;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ThemePromotionCountMapper<T, R> implements io.reactivex.functions.Function {
    public static final ThemePromotionCountMapper INSTANCE;

    static {
        ThemePromotionCountMapper themePromotionCountMapper = new ThemePromotionCountMapper();
        INSTANCE = themePromotionCountMapper;
    }

    /**
     * Returns 0 when THEME has no entry: {THEME=2} gives 2 and an empty map gives 0. A null map
     * throws from the parameter check.
     */
    public final int extractThemeCount(Map<PromotionType, Integer> map) {
        Intrinsics.checkParameterIsNotNull(map, "it");
        Integer num = map.get(PromotionType.THEME);
        return num != null ? num.intValue() : 0;
    }

    @Override
    public Object apply(Object o) {
        return extractThemeCount((Map) o);
    }
}
