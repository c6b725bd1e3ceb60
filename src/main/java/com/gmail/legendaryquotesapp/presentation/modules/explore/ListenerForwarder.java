/*
 * Kotlin one-argument function used by ExploreFragment.forEachSection: for each section whose
 * fragment implements ImageLoadHook it passes the stored theme to setLoadListener, and it leaves
 * other sections untouched.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.fragment.app.Fragment;

import app.profile.ui.ImageLoadHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ListenerForwarder extends Lambda implements Function1 {
    final app.theming.DynamicTheme theme;

    ListenerForwarder(app.theming.DynamicTheme theme) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.theme = theme;
    }

    @Override
    public Object invoke(Object section) {
        attachListener((ExploreSection) section);
        return Unit.INSTANCE;
    }

    public final void attachListener(ExploreSection section) {
        Fragment fragment = section.getFragment();
        // Casts only when the fragment implements the interface, otherwise yields null.
        ImageLoadHook contract = (ImageLoadHook) (!(fragment instanceof ImageLoadHook) ? null : fragment);
        if (contract != null) {
            contract.setLoadListener(this.theme);
        }
    }
}
