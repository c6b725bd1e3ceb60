/*
 * Map step of OptionUtilsKt.filterSomeObservable that pulls the value out of a Some. One shared
 * INSTANCE is reused by every call.
 */
package app.util;

import arrow.core.Option;
import arrow.core.Some;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class SomeValueExtractorObservable<T, R>
        implements Function<Option<? extends T>, T> {
    public static final SomeValueExtractorObservable INSTANCE;

    @Override
    public final T apply(Option<? extends T> option) {
        Intrinsics.checkParameterIsNotNull(option, "it");
        // Casts without checking, so it must only see items that passed the isDefined filter; a
        // None here throws ClassCastException.
        return (T) ((Some) option).getT();
    }

    static {
        SomeValueExtractorObservable someValueExtractorObservable;
        INSTANCE = someValueExtractorObservable = new SomeValueExtractorObservable();
    }

    SomeValueExtractorObservable() {
    }
}
