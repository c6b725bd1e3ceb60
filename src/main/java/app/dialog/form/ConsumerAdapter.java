package app.dialog.form;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin {@link Function1} to an Rx {@link Consumer}.
 *
 * @param <T> The type of the consumed value.
 */
final class ConsumerAdapter<T> implements Consumer<T> {
    ConsumerAdapter(final Function1<? super T, ?> function) {
        this.function = function;
    }

    /**
     * The result of the function is discarded. A null result fails the check.
     */
    @Override
    public final void accept(T t) {
        Intrinsics.checkExpressionValueIsNotNull(
                this.function.invoke(t),
                "invoke(...)"
        );
    }

    private final Function1<? super T, ?> function;
}
