package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Ignores the lifecycle state it receives and yields the fragment it was built with, turning a
 * lifecycle signal into that fragment.
 */
final class FragmentEmitter<T, R> implements m.a.h0.k_2<Lifecycle.State, Fragment> {
    final Fragment fragment;

    FragmentEmitter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment apply(Lifecycle.State it) {
        return this.fragment;
    }
}
