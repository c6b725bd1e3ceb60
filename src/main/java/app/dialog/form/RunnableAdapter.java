/*
 * Wraps a Kotlin zero-argument function as an Rx Action, so a Kotlin callback can be passed where
 * Rx expects an action.
 */
package app.dialog.form;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin {@link Function0} to an Rx {@link Action}.
 */
final class RunnableAdapter implements Action {
    RunnableAdapter(final Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The function's return value is discarded, but a null result makes the Kotlin null check
        // throw.
        Intrinsics.checkExpressionValueIsNotNull(
                this.callback.invoke(),
                "invoke(...)"
        );
    }

    private final Function0<?> callback;
}
