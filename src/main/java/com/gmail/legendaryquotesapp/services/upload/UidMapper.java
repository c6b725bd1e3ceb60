/*
 * Adapts a Kotlin one-argument function to an RxJava Function; the upload worker uses it with
 * UidProperty to map a User to its uid.
 */
package com.gmail.legendaryquotesapp.services.upload;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class UidMapper implements Function {

    private final Function1 function;

    UidMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }

}
