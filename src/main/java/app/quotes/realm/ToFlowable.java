/*
 * RxJava Function that turns a QuoteStatus into the Flowable of its changes through asFlowable.
 * RealmSyncRepository.getAllIds passes the shared instance to flatMapPublisher. The untyped apply
 * casts its argument to QuoteStatus and delegates to the typed one.
 */
package app.quotes.realm;

import quote.status.transaction.QuoteStatus;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ToFlowable<T, R> implements Function {
    public static final ToFlowable instance = new ToFlowable<>();

    ToFlowable() {
    }

    public final Flowable<QuoteStatus> apply(QuoteStatus quoteStatus) {
        Intrinsics.checkParameterIsNotNull(quoteStatus, "it");
        return quoteStatus.asFlowable();
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        return apply((QuoteStatus) obj);
    }
}
