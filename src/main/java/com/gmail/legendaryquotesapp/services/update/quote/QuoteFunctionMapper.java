/*
 * Adapts a Kotlin one-argument function to an RxJava Function; syncFavorite uses it to map the
 * active quote to its id.
 */
package com.gmail.legendaryquotesapp.services.update.quote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class QuoteFunctionMapper<T, R> implements Function<T, R> {
    private final Function1 mapper;

    QuoteFunctionMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override public final R apply(T value) {
        return (R) this.mapper.invoke(value);
    }
}
