/*
 * Adapts a Kotlin one-argument function to an Rx Consumer; the result is discarded but must not be
 * null, or the not-null check throws.
 */
package app.billing.effect;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;
    
    @Override
    public final void accept(Object it) {
        Object result = function.invoke(it);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
    
    FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
