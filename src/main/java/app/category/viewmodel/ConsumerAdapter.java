/*
 * Lets a Kotlin Function1 serve as an RxJava Consumer; the function's return value is discarded
 * after a non-null check.
 */
package app.category.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter<T> implements Consumer<T> {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T p1) {
        // A null return throws here, and the stream reports it as an error.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(p1), "invoke(...)");
    }
}
