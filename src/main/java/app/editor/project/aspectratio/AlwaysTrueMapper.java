/*
 * Maps any aspect-ratio pair to true, giving the field's validity stream a constant result; the
 * one shared TRUE_MAPPER instance is used for that.
 */
package app.editor.project.aspectratio;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class AlwaysTrueMapper<T, R> implements Function<T, R> {
    public static final AlwaysTrueMapper TRUE_MAPPER;

    static {
        TRUE_MAPPER = new AlwaysTrueMapper<>();
    }

    @Override
    public Object apply(Object o) {
        return alwaysTrue((Pair) o);
    }

    public final boolean alwaysTrue(Pair<Integer, Integer> it) {
        // A null pair throws here rather than yielding true.
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
