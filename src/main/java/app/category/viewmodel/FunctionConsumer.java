/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. It calls the function with each item and
 * discards the value it returns.
 */
package app.category.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer  implements Consumer {
    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        function.invoke(o);
    }
    private final Function1 function;
}
