/*
 * Adapts a Kotlin Function1 to RxJava's Function by passing apply's argument straight to invoke.
 */
package app.sync.fonts;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionAdapter
implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p1) {
        return this.function.invoke(p1);
    }
}
