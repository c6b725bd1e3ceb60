package app.editor.stock;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx predicate
final class FunctionPredicate implements Predicate {
    private final Function1 function;

    FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        // The unboxing throws if the function returns null or a non-Boolean.
        return (Boolean) function.invoke(o);
    }
}
