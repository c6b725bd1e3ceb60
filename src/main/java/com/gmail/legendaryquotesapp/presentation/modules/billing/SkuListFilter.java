/*
 * RxJava mapping step that keeps only purchased SKU strings equal to the golden key SKU, using
 * GoldenSkuMatcher. Its shared INSTANCE holds no state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import java.util.List;

import shared.kit.utils.collections.filter.ListFilters;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class SkuListFilter<T, R> implements Function<List<String>, List<String>> {
    public static final SkuListFilter INSTANCE = new SkuListFilter();

    public final List<String> apply(List<String> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ListFilters.filter(it, GoldenSkuMatcher.INSTANCE);
    }
}
