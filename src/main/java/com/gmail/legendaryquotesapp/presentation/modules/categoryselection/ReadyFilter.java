/*
 * Passes a (required, connected) pair only when the first value is true. The connectivity snackbar
 * logic therefore runs only while connectivity is required.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class ReadyFilter<T> implements Predicate<Pair<Boolean, Boolean>>
{
    public static final ReadyFilter INSTANCE = new ReadyFilter();

    @Override
    public final boolean test(Pair<Boolean, Boolean> pair) {

        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");

        return pair.component1().booleanValue();
    }
}
