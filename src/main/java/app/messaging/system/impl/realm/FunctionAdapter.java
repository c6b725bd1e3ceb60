package app.messaging.system.impl.realm;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be used where an Rx function is expected.
final class FunctionAdapter implements Function {
    /**
     * Every call is handed to the wrapped function unchanged.
     */
    private final Function1 function;

    FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
