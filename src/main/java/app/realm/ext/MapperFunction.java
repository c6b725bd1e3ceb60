package app.realm.ext;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an Rx {@link Function}.
 */
final class MapperFunction implements Function {

    MapperFunction(final Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object o) {
        // Untyped bridge; wrong input types fail only at runtime inside the mapper.
        return this.mapper.invoke(o);
    }

    private final Function1 mapper;

}
