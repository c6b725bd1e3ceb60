package app.rx.statechange;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an Rx {@link Function}.
 */
final class FunctionAdapter implements Function {

    FunctionAdapter(final Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object o) {
        // Untyped bridge; a wrong element type fails only at runtime inside the mapper.
        return this.mapper.invoke(o);
    }

    private final Function1 mapper;

}
