/*
 * Adapts a Kotlin one-argument function to an RxJava Function; applyCenterTheme uses it with
 * ThemeIdProperty to map a Theme to its id.
 */
package app.ui.changetheme;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ThemeIdMapper implements Function {
    private final Function1 function;

    ThemeIdMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return this.function.invoke(p0);
    }
}
