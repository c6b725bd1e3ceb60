/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. It calls the function with each
 * value and throws if the function returns null.
 */
package presentation.dialog.credits;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionSubscriber implements Consumer {
    private final Function1 function;

    FunctionSubscriber(Function1 function) {
        this.function = function;
    }

    public final void accept(Object t) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
    }
}
