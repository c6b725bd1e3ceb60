/*
 * Sorts onboarding modules in ascending order of their order() value, and the activity uses the
 * resulting list positions as page indices. compareValues places null before any non-null value.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PageOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Both arguments are cast to ModuleData, so using this comparator on any other type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((ModuleData)a).order(), ((ModuleData)b).order());
    }
}
