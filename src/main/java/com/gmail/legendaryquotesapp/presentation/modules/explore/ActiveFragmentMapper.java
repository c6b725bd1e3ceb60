/*
 * Builds, for each fragment that becomes the active tab, a Maybe that waits on that fragment's own
 * lifecycle. ExploreFragment applies it through switchMapMaybe, so only the latest tab's wait
 * stays subscribed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.rx.RxKt;
import com.gmail.legendaryquotesapp.core.lifecycle.Lifecycle_extensionsKt;

// Emits the active fragment once its lifecycle has reached RESUMED.
final class ActiveFragmentMapper<T, R> implements io.reactivex.functions.Function<Fragment, io.reactivex.Maybe<Fragment>> {
    /**
     * Holds no state, so one shared raw-typed instance serves every caller.
     */
    public static final ActiveFragmentMapper INSTANCE = new ActiveFragmentMapper<>();

    ActiveFragmentMapper() {
    }

    @Override
    public final io.reactivex.Maybe<Fragment> apply(Fragment activeFragment) {
        Lifecycle lifecycle = activeFragment.getLifecycle();
        // Each lifecycle state passes through ResumedStatePredicate, and FragmentEmitter then
        // swaps that state for the fragment captured here.
        return RxKt.takeFirst(Lifecycle_extensionsKt.lifecycleChanges(lifecycle), ResumedStatePredicate.INSTANCE).map(new FragmentEmitter<>(activeFragment));
    }
}
