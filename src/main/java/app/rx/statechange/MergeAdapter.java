package app.rx.statechange;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Kotlin two-argument function to an Rx {@link BiFunction}.
 */
final class MergeAdapter implements BiFunction {

    MergeAdapter(final Function2 merger) {
        this.merger = merger;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        // Untyped on purpose; type mismatches surface as ClassCastException inside invoke.
        return this.merger.invoke(o, o2);
    }

    private final Function2 merger;

}
