/*
 * Adapts a Kotlin Function1 to an RxJava Function, so Kotlin function objects can feed map and
 * switchMap. The result is returned unchanged.
 */
package app.category.viewmodel;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return function.invoke(o);
    }
}
