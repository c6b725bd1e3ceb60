/*
 * Counts the categories whose value is true in a category-to-selection map, turning the combined
 * selection map into a number.
 */
package app.category.viewmodel;

import app.categories.Category;

import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.Map;

final class SelectionCounter implements Function<Map<Category, Boolean>, Integer> {
    @Override
    public Integer apply(Map<Category, Boolean> t) {
        return countSelected(t);
    }

    public final int countSelected(Map<Category, Boolean> selections) {
        // True entries are copied into a new map only to take its size: {a=true, b=false, c=true}
        // yields 2. A null value throws when unboxed.
        LinkedHashMap<Category, Boolean> selected = new LinkedHashMap<>();
        for (Map.Entry<Category, Boolean> entry : selections.entrySet()) {
            if (entry.getValue()) {
                selected.put(entry.getKey(), entry.getValue());
            }
        }

        return selected.size();
    }

    public static final SelectionCounter INSTANCE = new SelectionCounter();

}
