/*
 * For a given fragment, waits until its lifecycle is at least RESUMED, turns that signal back into
 * the fragment, and then switches to the fragment's scroll-threshold stream from
 * ResumedRecyclerObservable. The one shared INSTANCE keeps no state, so it can be reused for every
 * fragment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.gmail.legendaryquotesapp.core.lifecycle.Lifecycle_extensionsKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ActiveFragmentResumeFlow<T, R> implements Function<Fragment, Observable<Boolean>> {
    public static final ActiveFragmentResumeFlow INSTANCE = new ActiveFragmentResumeFlow();

    ActiveFragmentResumeFlow() {
    }

    @Override
    public final Observable<Boolean> apply(Fragment fragment) {
        Lifecycle lifecycle = fragment.getLifecycle();
        // The cast inside ResumedRecyclerObservable needs a FavoritesListView, so callers must
        // pass only such fragments; FavoritesFragment filters its stream by that type before this
        // runs.
        return Lifecycle_extensionsKt.atLeast(lifecycle, Lifecycle.State.RESUMED).map(new ActiveFragmentMapper<>(fragment)).flatMapObservable(ResumedRecyclerObservable.INSTANCE);
    }
}
