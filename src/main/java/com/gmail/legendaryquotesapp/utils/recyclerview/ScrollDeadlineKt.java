package com.gmail.legendaryquotesapp.utils.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.recyclerview.RecyclerViewExtensionsKt;

import java.util.concurrent.TimeUnit;

import m.a.h0.k_2;
import m.a.r_2;

import p.g0.d.p_2;

/**
 * Helpers that pair scrolling state with a time limit.
 */
public final class ScrollDeadlineKt {

    /**
     * Each new threshold value replaces the previous timer, so the deadline counts from the latest
     * emission.
     */
    public static final r_2<Boolean> scrollPastPositionWithDeadline(RecyclerView $this$scrollPastPositionWithDeadline, final long deadlineMillis, int position, int approximateLinearVisibleItems) {
        p_2.h($this$scrollPastPositionWithDeadline, "$this$scrollPastPositionWithDeadline");
        r_2 observable = RecyclerViewExtensionsKt.scrollPastPositionObservable$default($this$scrollPastPositionWithDeadline, position, null, approximateLinearVisibleItems, 2, null).I0(new k_2() {
            public final r_2<Boolean> apply(Boolean isPastThreshold) {
                p_2.h(isPastThreshold, "isPastThreshold");
                // Emits the current state right away, then false once the deadline has passed
                return r_2.T0(deadlineMillis, TimeUnit.MILLISECONDS, m.a.d0.c.a.a()).m0(FalsePredicate.INSTANCE).C0(isPastThreshold);
            }

            @Override
            public Object apply(Object value) {
                // Bridge that casts to Boolean. Any other input throws ClassCastException.
                return apply((Boolean) value);
            }
        });
        p_2.d(observable, "scrollPastPositionObserv…With(isPastThreshold)\n  }");
        return observable;
    }

    /**
     * Bit 2 defaults position to 0 and bit 4 defaults approximateLinearVisibleItems to -1.
     * deadlineMillis has no default.
     */
    public static r_2 scrollPastPositionWithDeadline$default(RecyclerView view, long deadlineMillis, int position, int approximateLinearVisibleItems, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            position = 0;
        }

        if ((defaultsMask & 4) != 0) {
            approximateLinearVisibleItems = -1;
        }

        return scrollPastPositionWithDeadline(view, deadlineMillis, position, approximateLinearVisibleItems);
    }
}
