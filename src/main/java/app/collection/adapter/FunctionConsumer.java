/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, passing each emitted item to the function and
 * discarding its result.
 */
package app.collection.adapter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {

    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object it) {
        this.function.invoke(it);
    }
}
