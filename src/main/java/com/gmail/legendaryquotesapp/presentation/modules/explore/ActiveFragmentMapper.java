package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.rx.RxKt;
import com.gmail.legendaryquotesapp.core.lifecycle.Lifecycle_extensionsKt;

// Emits the active fragment once its lifecycle has reached RESUMED.
final class ActiveFragmentMapper<T, R> implements m.a.h0.k_2<Fragment, m.a.m_2<Fragment>> {
    public static final ActiveFragmentMapper INSTANCE = new ActiveFragmentMapper<>();

    ActiveFragmentMapper() {
    }

    @Override
    public final m.a.m_2<Fragment> apply(Fragment activeFragment) {
        Lifecycle lifecycle = activeFragment.getLifecycle();
        return RxKt.firstMatching(Lifecycle_extensionsKt.lifecycleChanges(lifecycle), ResumedStatePredicate.INSTANCE).v(new FragmentEmitter<>(activeFragment));
    }
}
