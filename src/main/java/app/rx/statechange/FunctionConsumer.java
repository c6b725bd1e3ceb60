/*
 * Lets a Kotlin one-argument function returning Unit be used as an Rx Consumer, calling it for
 * each value and discarding the Unit.
 */
package app.rx.statechange;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx {@link Consumer}.
 */
public final class FunctionConsumer<T> implements Consumer<T> {

    private final Function1<T, Unit> delegate;

    public FunctionConsumer(final Function1<? super T, Unit> delegate) {
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");

        // The cast narrows the contravariant type, which holds because the function only ever
        // receives T.
        this.delegate = (Function1<T, Unit>) delegate;
    }

    @Override
    public void accept(final T t) {
        this.delegate.invoke(t);
    }

}
