package shared.kit.utils.collections.filter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List filters for callers that hand a Kotlin predicate.
 */
public final class ListFilters {

    private ListFilters() {
    }

    /** The elements the predicate accepts, in their order, as a new list. */
    public static <T> List<T> filter(List<? extends T> list, Function1<? super T, Boolean> predicate) {
        List<T> kept = new ArrayList<>();
        for (T element : list) {
            if (predicate.invoke(element)) {
                kept.add(element);
            }
        }
        return kept;
    }
}
