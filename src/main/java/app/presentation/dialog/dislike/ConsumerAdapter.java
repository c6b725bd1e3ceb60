/*
 * Wraps a Kotlin Function1 as an RxJava Consumer, so that bound references can be passed to
 * subscribe.
 */
package app.presentation.dialog.dislike;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter<T> implements Consumer<T> {
    private final Function1 action;

    ConsumerAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(T t) {
        // The function's result is discarded after a non-null check.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(t), "invoke(...)");
    }
}
