/*
 * RxJava Consumer that forwards each view state to a Kotlin function, in the view model a
 * PostValueReference. It throws if the function returns null.
 */
package app.ui.changetheme;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ViewStateConsumer implements Consumer {
    private final Function1 function;

    ViewStateConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object p1) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(p1), "invoke(...)");
    }
}
