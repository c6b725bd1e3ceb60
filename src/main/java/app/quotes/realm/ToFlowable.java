package app.quotes.realm;

import app.quotes.core.io.quotes.impl.realm.status.QuoteStatusRealm;

import m.a.Flowable;
import m.a.h0.Function;

import p.g0.d.Intrinsics;

/**
 * Turns a loaded QuoteStatusRealm into a Flowable of its changes; the raw apply casts its input to
 * QuoteStatusRealm.
 */
final class ToFlowable<T, R> implements Function {
    public static final ToFlowable instance = new ToFlowable<>();

    ToFlowable() {
    }

    public final Flowable<QuoteStatusRealm> apply(QuoteStatusRealm quoteStatus) {
        Intrinsics.h(quoteStatus, "it");
        return quoteStatus.asFlowable();
    }

    @Override // m.a.h0.Function
    public Object apply(Object obj) {
        return apply((QuoteStatusRealm) obj);
    }
}
