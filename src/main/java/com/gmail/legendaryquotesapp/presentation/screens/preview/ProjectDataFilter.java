/*
 * Singleton predicate for the preview request stream: test returns false only when the project id
 * equals the empty string, and it never checks the width or height.
 */
package com.gmail.legendaryquotesapp.presentation.screens.preview;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

final class ProjectDataFilter<T> implements Predicate {
    public static final ProjectDataFilter INSTANCE;

    static {
        INSTANCE = new ProjectDataFilter<>();
    }

    public final boolean test(Pair<String, Pair<Float, Float>> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        return !Intrinsics.areEqual((String) pair.component1(), "");
    }

    @Override
    public boolean test(Object o) {
        // RxJava's untyped entry point; an item that is not a kotlin.Pair throws
        // ClassCastException.
        return test((Pair) o);
    }
}
