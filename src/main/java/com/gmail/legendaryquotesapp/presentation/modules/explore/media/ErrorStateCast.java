/*
 * Identity lambda that narrows an Option of a RefreshType subtype to Option<RefreshType>. retry
 * uses it in flatMap, so the state's error Option passes through unchanged.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import arrow.core.Option;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorStateCast extends Lambda implements Function1 {
    public static final ErrorStateCast INSTANCE = new ErrorStateCast();

    public final Option<PagedState.RefreshType> castToErrorState(Option<? extends PagedState.RefreshType> it) {
        // A null Option throws here rather than being passed on.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return (Option<PagedState.RefreshType>) it;
    }

    @Override
    public Object invoke(Object p1) {
        return castToErrorState((Option<? extends PagedState.RefreshType>) p1);
    }

    ErrorStateCast() {
        super(1);
    }
}
