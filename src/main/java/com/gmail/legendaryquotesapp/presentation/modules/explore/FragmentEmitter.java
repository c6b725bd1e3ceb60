/*
 * Ignores the lifecycle state it receives and always returns the fragment given at construction,
 * turning a state stream into a fragment stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

final class FragmentEmitter<T, R> implements io.reactivex.functions.Function<Lifecycle.State, Fragment> {
    final Fragment fragment;

    FragmentEmitter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment apply(Lifecycle.State it) {
        return this.fragment;
    }
}
