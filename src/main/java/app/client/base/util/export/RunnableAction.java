/*
 * Adapts a Kotlin Function0 to an RxJava Action so that it can back Disposables.fromAction.
 */
package app.client.base.util.export;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class RunnableAction implements Action {
    private final Function0 action;

    RunnableAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The function's return value is ignored apart from a non-null check.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
