/*
 * Maps any lifecycle state to the one fragment given at construction, so a lifecycle signal can be
 * turned into the fragment it came from.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import io.reactivex.functions.Function;

final class ActiveFragmentMapper<T, R> implements Function<Lifecycle.State, Fragment> {
    final Fragment fragment;

    ActiveFragmentMapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment apply(Lifecycle.State state) {
        return this.fragment;
    }
}
