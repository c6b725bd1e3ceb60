/*
 * Predicate over the pair of pending page view and quote-exit flag, used to hold back the page
 * entrance. It returns true only when the option is non-null and the flag is true. With the flag
 * false it always returns false.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import android.view.View;

import arrow.core.Option;

import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class QuoteExitFilter<T> implements Predicate<Pair<? extends Option<? extends View>, Boolean>> {
    public static final QuoteExitFilter INSTANCE = new QuoteExitFilter();

    @Override
    public final boolean test(Pair<? extends Option<? extends View>, Boolean> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");

        Option<? extends View> option = pair.component1();
        Boolean quoteExitFinished = pair.component2();
        if (option != null) {
            Intrinsics.checkExpressionValueIsNotNull(quoteExitFinished, "quoteExitFinished");
            return quoteExitFinished.booleanValue();
        }
        return false;
    }
}
