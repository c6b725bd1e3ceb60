/*
 * RxJava mapping step that narrows a promotions list to the entries GoldenSkuPromotionMatcher
 * accepts, meaning promotions whose resource id is the golden key SKU. The shared INSTANCE holds
 * no state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import java.util.List;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;

import shared.kit.utils.collections.filter.ListFilters;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class PromotionFilter<T, R> implements Function<List<? extends Promotion>, List<Promotion>> {
    public static final PromotionFilter INSTANCE = new PromotionFilter();

    public final List<Promotion> apply(List<? extends Promotion> promotions) {
        Intrinsics.checkParameterIsNotNull(promotions, "promotions");
        return ListFilters.filter(promotions, GoldenSkuPromotionMatcher.INSTANCE);
    }
}
