/*
 * Predicate that passes an id-to-selection map only when at least five values are true. It gates
 * the preference write in applyTemporarySelections.
 */
package app.category.viewmodel;

import io.reactivex.functions.Predicate;

import java.util.LinkedHashMap;
import java.util.Map;

final class SelectionsFilter implements Predicate<Map<String, Boolean>> {
    @Override
    public boolean test(Map<String, Boolean> o) {
        return hasFiveSelected(o);
    }

    /**
     * Four true entries fail no matter how many false ones there are, while five pass. A null
     * value throws when unboxed in the if.
     */
    public final boolean hasFiveSelected(Map<String, Boolean> selections) {
        LinkedHashMap<String, Boolean> selected = new LinkedHashMap<>();
        for (Map.Entry<String, Boolean> entry : selections.entrySet()) {
            Boolean it = entry.getValue();
            if (it) {
                selected.put(entry.getKey(), entry.getValue());
            }
        }
        return selected.size() >= 5;
    }

    public static final SelectionsFilter INSTANCE = new SelectionsFilter();

}
