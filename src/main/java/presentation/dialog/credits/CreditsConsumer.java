package presentation.dialog.credits;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the adapter submitter serve as the Rx subscriber for credit lists.
 */
final class CreditsConsumer implements Consumer {
    private final Function1 function;

    CreditsConsumer(Function1 function) {
        this.function = function;
    }

    public final void accept(Object t) {
        // Only checks that the function returned a non-null value.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
    }
}
