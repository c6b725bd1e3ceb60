package app.editor.stock;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx mapping function
final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        // Whatever the function returns becomes the mapped value, unchecked at this point.
        return function.invoke(o);
    }
}
