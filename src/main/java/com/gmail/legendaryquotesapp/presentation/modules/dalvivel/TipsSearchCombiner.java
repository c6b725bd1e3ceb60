package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import app.oblelia.model.DalviVelFilter;

import io.reactivex.functions.BiFunction;

// Combines the category keys and the search term into a filter.
public final class TipsSearchCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        // Argument order matters: categories come first and the search term second, matching the
        // combineLatest call.
        String searchTerm = (String) t2;
        String[] categories = (String[]) t1;
        // Unchecked cast; callers must expect R to be DalviVelFilter.
        return (R) new DalviVelFilter(categories, searchTerm);
    }
}
