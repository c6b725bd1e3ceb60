/*
 * Turns a Lifecycle into an RxJava stream of states. lifecycleChanges registers a fresh
 * LifecycleChangesObserver for each subscriber and unregisters it when that subscriber disposes.
 * atLeast feeds that stream and a state predicate to RxKt.takeFirst and returns the resulting
 * Maybe.
 */
package com.gmail.legendaryquotesapp.core.lifecycle;

import androidx.lifecycle.Lifecycle;

import app.rx.RxKt;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Maybe;

public final class Lifecycle_extensionsKt {

    public static final Observable<Lifecycle.State> lifecycleChanges(final Lifecycle $this$lifecycleChanges) {
        Intrinsics.checkParameterIsNotNull($this$lifecycleChanges, "$this$lifecycleChanges");
        // Observable.create is lazy: nothing touches the Lifecycle until subscribe, and each
        // subscriber gets its own observer.
        Observable<Lifecycle.State> observable = Observable.create(new ObservableOnSubscribe<Lifecycle.State>() {
            @Override
            public final void subscribe(final ObservableEmitter<Lifecycle.State> emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                final LifecycleChangesObserver observer = new LifecycleChangesObserver(emitter);
                // androidx Lifecycle brings a newly added observer up to the current state, so
                // subscribing to a resumed owner emits CREATED, STARTED and RESUMED straight away.
                $this$lifecycleChanges.addObserver(observer);
                // Disposing the subscription removes the observer, so the Lifecycle stops holding
                // a reference to it.
                emitter.setDisposable(Disposables.fromAction(new Action() {
                    @Override
                    public final void run() {
                        $this$lifecycleChanges.removeObserver(observer);
                    }
                }));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…Observer(observer) })\n  }");
        return observable;
    }

    public static final Maybe<Lifecycle.State> atLeast(Lifecycle $this$atLeast, final Lifecycle.State state) {
        Intrinsics.checkParameterIsNotNull($this$atLeast, "$this$atLeast");
        Intrinsics.checkParameterIsNotNull(state, "state");
        final class AtLeastPredicate extends Lambda implements Function1 {
            public final boolean isAtLeast(Lifecycle.State lifecycle) {
                Intrinsics.checkParameterIsNotNull(lifecycle, "lifecycle");
                // With state STARTED, CREATED and DESTROYED give false, while STARTED and RESUMED
                // give true.
                return lifecycle.isAtLeast(state);
            }

            AtLeastPredicate() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                return this.isAtLeast((Lifecycle.State) value);
            }
        }
        Lifecycle lifecycle = $this$atLeast;
        Observable<Lifecycle.State> changes = lifecycleChanges(lifecycle);
        Function1 predicate = new AtLeastPredicate();
        return RxKt.takeFirst(changes, predicate);
    }
}
