/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface: each apply call passes
 * its argument to invoke and returns what invoke returns.
 */
package app.quotes.cache.preferences;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class MappingFunction implements Function {
    private final Function1 function;

    MappingFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
