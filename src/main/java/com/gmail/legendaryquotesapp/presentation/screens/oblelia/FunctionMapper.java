/*
 * Adapts a Kotlin `Function1` to an RxJava `Function`, so the view model's `switchMap` can call
 * the tip-lookup reference on each selected id.
 */
package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    @NonNull
    private final Function1 function;

    FunctionMapper(@NonNull Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        Object result = this.function.invoke(value);
        return result;
    }
}
