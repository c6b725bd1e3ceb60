/*
 * Passes at most one value downstream: the first one the predicate accepts. Later values are
 * dropped without being tested.
 */
package app.rx.statechange;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards only the first value that matches the predicate to the delegate.
 */
public final class FirstMatchConsumer<T> implements Consumer<T> {

    private final Predicate<T> predicate;
    private final Consumer<T> delegate;
    /**
     * Set to true once and never reset, so each instance is single-use.
     */
    private boolean done;

    public FirstMatchConsumer(final Predicate<T> predicate, final Consumer<T> delegate) {
        Intrinsics.checkParameterIsNotNull(predicate, "predicate");
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.predicate = predicate;
        this.delegate = delegate;
    }

    public FirstMatchConsumer(final Consumer<T> delegate) {
        // With no predicate every value matches, so simply the first value received is forwarded.
        this(Functions.alwaysTrue(), delegate);
    }

    @Override
    public void accept(final T t) throws Exception {
        // done is checked first, so the predicate is not called after a match. If the predicate
        // throws, done stays false. If the delegate throws, the value is already counted as the
        // match.
        if (!this.done && this.predicate.test(t)) {
            this.done = true;
            this.delegate.accept(t);
        }
    }

}
