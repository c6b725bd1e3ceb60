/*
 * Turns a RecyclerView's scrolled-past-position stream into one that falls back to false after a
 * deadline. Each value from scrollPastPositionObservable$default is emitted at once, and a
 * main-thread timer of deadlineMillis then emits false. switchMap drops the pending timer whenever
 * a new value arrives, so false follows only when no newer value comes within the deadline. For
 * example, with a 3000 ms deadline, true at 0 and true at 1000 give true, true and then false at
 * 4000. The $default variant fills position 0 and approximateLinearVisibleItems -1 where its mask
 * bits ask for defaults.
 */
package com.gmail.legendaryquotesapp.utils.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.recyclerview.RecyclerViewExtensionsKt;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollDeadlineKt {

    public static final Observable<Boolean> scrollPastPositionWithDeadline(RecyclerView $this$scrollPastPositionWithDeadline, final long deadlineMillis, int position, int approximateLinearVisibleItems) {
        Intrinsics.checkParameterIsNotNull($this$scrollPastPositionWithDeadline, "$this$scrollPastPositionWithDeadline");
        // Mask 2 asks the extension to use its own default for the argument passed as null.
        Observable observable = RecyclerViewExtensionsKt.scrollPastPositionObservable$default($this$scrollPastPositionWithDeadline, position, null, approximateLinearVisibleItems, 2, null).switchMap(new Function() {
            public final Observable<Boolean> apply(Boolean isPastThreshold) {
                Intrinsics.checkParameterIsNotNull(isPastThreshold, "isPastThreshold");
                // Emits the current state right away, then false once the deadline has passed
                return Observable.timer(deadlineMillis, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(FalsePredicate.INSTANCE).startWith(isPastThreshold);
            }

            @Override
            public Object apply(Object value) {
                return apply((Boolean) value);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "scrollPastPositionObserv…With(isPastThreshold)\n  }");
        return observable;
    }

    public static Observable scrollPastPositionWithDeadline$default(RecyclerView view, long deadlineMillis, int position, int approximateLinearVisibleItems, int defaultsMask, Object marker) {
        // Bit 2 stands for position and bit 4 for approximateLinearVisibleItems; deadlineMillis
        // has no default, and marker is not used.
        if ((defaultsMask & 2) != 0) {
            position = 0;
        }

        if ((defaultsMask & 4) != 0) {
            approximateLinearVisibleItems = -1;
        }

        return scrollPastPositionWithDeadline(view, deadlineMillis, position, approximateLinearVisibleItems);
    }
}
