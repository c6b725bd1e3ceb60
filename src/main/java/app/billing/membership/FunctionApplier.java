/*
 * Adapts a Kotlin one-argument function into an RxJava Function by forwarding each call unchanged,
 * which lets the database write go into flatMapCompletable.
 */
package app.billing.membership;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionApplier implements Function {
    private final Function1 function;

    FunctionApplier(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
