/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface so it can be passed to
 * operators such as map.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class ElementMoveMapper<T, R> implements Function<T, R> {
    private final Function1 mapper;

    ElementMoveMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final R apply(T t) {
        return (R) this.mapper.invoke(t);
    }
}
