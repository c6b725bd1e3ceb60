/*
 * Adapts a Kotlin one-argument function, such as the lastUpdateTime property reference, to the
 * RxJava Function interface by forwarding apply to invoke.
 */
package app.quotes.realm;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class PropertyFunctionMapper implements Function {
    private final Function1 function;

    PropertyFunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
