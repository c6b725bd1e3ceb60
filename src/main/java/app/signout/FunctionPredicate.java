package app.signout;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function returning Boolean to an Rx predicate
final class FunctionPredicate<T> implements Predicate<T> {
    private final Function1 function;

    FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(T value) {
        // Unboxing a null result throws NullPointerException, and a non-Boolean result throws
        // ClassCastException.
        return (Boolean) function.invoke(value);
    }
}
