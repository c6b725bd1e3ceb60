/*
 * Predicate lambda that is true only for RefreshType.REFRESH. clearError maps the state's error
 * through it, so a PAGINATION error yields false.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsRefreshPredicate extends Lambda implements Function1 {
    public static final IsRefreshPredicate INSTANCE = new IsRefreshPredicate();

    public final boolean isRefresh(PagedState.RefreshType it) {
        // A null RefreshType throws here instead of yielding false.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it == PagedState.RefreshType.REFRESH;
    }

    @Override
    public Object invoke(Object p1) {
        return isRefresh((PagedState.RefreshType) p1);
    }

    IsRefreshPredicate() {
        super(1);
    }
}
