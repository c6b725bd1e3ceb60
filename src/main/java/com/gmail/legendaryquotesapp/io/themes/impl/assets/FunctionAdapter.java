/*
 * Wraps a Kotlin one-argument function as an RxJava Function so it can be passed to Single.map, as
 * AssetThemesRepository does with ThemesProperty.
 */
package com.gmail.legendaryquotesapp.io.themes.impl.assets;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        return function.invoke(p1);
    }
}
