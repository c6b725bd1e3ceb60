/*
 * Dagger factory whose get builds a fresh HomeFragment on each call, taking no dependencies.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home;

public final class HomeFragmentFactory implements dagger.internal.Factory<HomeFragment> {
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public HomeFragment get() {
        return newInstance();
    }
}
