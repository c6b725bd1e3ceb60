/*
 * Maps an arrow Option to an Rx Maybe: Some(x) becomes Maybe.just(x) and None becomes
 * Maybe.empty(). OptionUtilsKt.firstSomeOfFlowable passes the single INSTANCE to flatMap.
 */
package app.util;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class FirstSomeMapper<T, R>
        implements Function<Option<? extends T>, Maybe<T>> {
    public static final FirstSomeMapper INSTANCE;

    @Override
    public final Maybe<T> apply(Option<? extends T> option) {
        Intrinsics.checkParameterIsNotNull(option, "it");
        if (option instanceof Some) {
            return Maybe.just((T) ((Some) option).getT());
        }
        if (Intrinsics.areEqual(option, None.INSTANCE)) {
            return Maybe.empty();
        }
        // Reached only for an Option that is neither a Some nor equal to None.INSTANCE; inside
        // flatMap it surfaces as an error signal.
        throw new NoWhenBranchMatchedException();
    }

    static {
        FirstSomeMapper firstSomeMapper;
        INSTANCE = firstSomeMapper = new FirstSomeMapper();
    }

    FirstSomeMapper() {
    }
}
