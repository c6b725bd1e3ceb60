/*
 * Relays lifecycle events to an RxJava emitter as the state each event leaves the owner in. Create
 * and stop yield CREATED, start and pause yield STARTED, resume yields RESUMED and destroy yields
 * DESTROYED. lifecycleChanges creates one instance per subscription, adds it to the Lifecycle and
 * removes it when the subscription is disposed. Each callback checks DisposableKt.isNotDisposed on
 * the emitter before calling onNext.
 */
package com.gmail.legendaryquotesapp.core.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.rx.DisposableKt;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleChangesObserver implements LifecycleObserver {
    final ObservableEmitter<Lifecycle.State> emitter;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        ObservableEmitter<Lifecycle.State> emitter = this.emitter;
        // Kotlin null check on the field; it throws IllegalStateException if the emitter is null.
        Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
        if (DisposableKt.isNotDisposed(emitter)) {
            this.emitter.onNext(Lifecycle.State.CREATED);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        ObservableEmitter<Lifecycle.State> emitter = this.emitter;
        Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
        if (DisposableKt.isNotDisposed(emitter)) {
            this.emitter.onNext(Lifecycle.State.STARTED);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        ObservableEmitter<Lifecycle.State> emitter = this.emitter;
        Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
        if (DisposableKt.isNotDisposed(emitter)) {
            this.emitter.onNext(Lifecycle.State.RESUMED);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        ObservableEmitter<Lifecycle.State> emitter = this.emitter;
        Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
        if (DisposableKt.isNotDisposed(emitter)) {
            // Pause maps to STARTED because Lifecycle.State has no paused value: a paused owner is
            // started but no longer resumed.
            this.emitter.onNext(Lifecycle.State.STARTED);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        ObservableEmitter<Lifecycle.State> emitter = this.emitter;
        Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
        if (DisposableKt.isNotDisposed(emitter)) {
            // Stop steps back to CREATED, the state just below STARTED.
            this.emitter.onNext(Lifecycle.State.CREATED);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        ObservableEmitter<Lifecycle.State> emitter = this.emitter;
        Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
        if (DisposableKt.isNotDisposed(emitter)) {
            // A destroyed Lifecycle sends no further events, so this is the last value unless the
            // subscription ends first.
            this.emitter.onNext(Lifecycle.State.DESTROYED);
        }
    }

    LifecycleChangesObserver(ObservableEmitter<Lifecycle.State> emitter) {
        this.emitter = emitter;
    }

}
