/*
 * Identity function over object arrays, used through INSTANCE as the Single.zip combiner in
 * TutorialSpotlightController; apply returns the array it received once passThrough has rejected a
 * null one.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class PassThroughArrayFunction implements Function<Object[], Object[]> {

    public static final PassThroughArrayFunction INSTANCE = new PassThroughArrayFunction();

    PassThroughArrayFunction() {
    }

    @Override
    public Object[] apply(Object[] it) {
        passThrough(it);
        return it;
    }

    public final Object[] passThrough(Object[] it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }
}
