package app.quotes.realm;

import m.a.h0.Function;

import p.g0.c.Function1;

/**
 * Adapts a Kotlin Function1, such as a property reference, to the Rx Function used by map.
 */
final class PropertyFunctionMapper implements Function {
    private final Function1 function;

    PropertyFunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override // m.a.h0.Function
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
