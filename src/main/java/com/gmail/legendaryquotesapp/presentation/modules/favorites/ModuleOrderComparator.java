/*
 * Orders ModuleData by order(); compareValues puts null orders first, and elements that are not
 * ModuleData throw ClassCastException.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import java.util.Comparator;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;

import kotlin.comparisons.ComparisonsKt;

public final class ModuleOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((ModuleData) t).order(), ((ModuleData) t2).order());
    }
}
