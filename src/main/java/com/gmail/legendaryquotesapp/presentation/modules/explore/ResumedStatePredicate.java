/*
 * Kotlin predicate for lifecycle state streams that accepts only RESUMED, since RESUMED is the
 * highest Lifecycle.State and isAtLeast compares by that order.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResumedStatePredicate extends Lambda implements Function1 {
    public static final ResumedStatePredicate INSTANCE = new ResumedStatePredicate();

    ResumedStatePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object lifecycle) {
        // The untyped invoke casts and delegates, so a non-State argument fails the cast.
        return isResumed((Lifecycle.State) lifecycle);
    }

    public final boolean isResumed(Lifecycle.State lifecycle) {
        return lifecycle.isAtLeast(Lifecycle.State.RESUMED);
    }
}
