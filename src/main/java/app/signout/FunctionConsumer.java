package app.signout;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer
final class FunctionConsumer<T> implements Consumer<T> {
    /**
     * Raw Function1, so the return value is discarded and no type is checked.
     */
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T value) {
        // Any exception thrown by the function propagates to the Rx chain as an error.
        function.invoke(value);
    }
}
