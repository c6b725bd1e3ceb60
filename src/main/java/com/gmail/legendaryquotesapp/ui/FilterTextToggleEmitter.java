/*
 * Adapts an RxJava emitter to a Kotlin one-argument function so the layout can call it as its
 * toggle listener; each call unboxes the Boolean and forwards it with onNext.
 */
package com.gmail.legendaryquotesapp.ui;

import io.reactivex.ObservableEmitter;

import app.rx.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilterTextToggleEmitter extends Lambda implements Function1 {
    final ObservableEmitter<Boolean> emitter;

    public final void onToggle(boolean filtersShown) {
        ObservableEmitter emitter = this.emitter;

        // Values that arrive after the subscription was disposed are dropped instead of being
        // pushed into the emitter.
        if (DisposableKt.isNotDisposed(emitter)) {
            this.emitter.onNext(filtersShown);
        }

    }

    @Override
    public Object invoke(Object value) {
        this.onToggle(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    FilterTextToggleEmitter(ObservableEmitter emitter) {
        // Kotlin's Lambda base takes the function arity, here one parameter.
        super(1);
        this.emitter = emitter;
    }
}
