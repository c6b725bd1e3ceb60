/*
 * Wires a TabLayout and a ViewPager2 to a fixed list of ModuleData. The host calls attachFragment
 * or attachActivity, and each installs a new ModulePagerAdapter that shares the controller's cache
 * and bound callback. It then creates and attaches a ModuleTabMediator, so tab titles come from
 * each entry's titleResource. The adapter is set before the tabs are attached because
 * TabLayoutMediator.attach requires the pager to already have an adapter.
 */
package com.gmail.legendaryquotesapp.presentation.modules;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.cache.LoadingCache;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModulePagerController {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final List<ModuleData> moduleData;
    private final LoadingCache<Integer, Fragment> fragmentCache;
    private final Function2<Integer, Fragment, Unit> onFragmentBound;

    public ModulePagerController(TabLayout tabLayout, ViewPager2 viewPager2, List<ModuleData> moduleData, LoadingCache<Integer, Fragment> fragmentCache, Function2<? super Integer, ? super Fragment, Unit> onFragmentBound) {
        Intrinsics.checkParameterIsNotNull(tabLayout, "tabLayout");
        Intrinsics.checkParameterIsNotNull(viewPager2, "viewPager2");
        Intrinsics.checkParameterIsNotNull(moduleData, "moduleData");
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.moduleData = moduleData;
        this.fragmentCache = fragmentCache;
        // Unchecked cast that narrows the wildcard type, so the same callback object can be handed
        // to every adapter.
        this.onFragmentBound = (Function2<Integer, Fragment, Unit>) onFragmentBound;
    }

    private final void attachTabs() {
        // The returned mediator is not stored; create has already attached it.
        ModuleTabMediator.Factory.create(this.tabLayout, this.viewPager, this.moduleData);
    }

    public final void attachFragment(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // Fragment-hosted variant: FragmentStateAdapter built from a Fragment manages its pages
        // with that fragment's child fragment manager.
        this.viewPager.setAdapter(new ModulePagerAdapter(fragment, this.moduleData, this.fragmentCache, this.onFragmentBound));
        attachTabs();
    }

    public final void attachActivity(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.viewPager.setAdapter(new ModulePagerAdapter(activity, this.moduleData, this.fragmentCache, this.onFragmentBound));
        attachTabs();
    }

    /**
     * Bit-mask variant: bit 8 drops fragmentCache and bit 16 drops onFragmentBound, storing null
     * for whichever is set. For example, mask 24 clears both. The tab layout, pager and list are
     * passed through unchanged.
     */
    public ModulePagerController(TabLayout tabLayout, ViewPager2 viewPager2, List moduleData, LoadingCache fragmentCache, Function2 onFragmentBound, int mask, DefaultConstructorMarker marker) {
        this(tabLayout, viewPager2, moduleData, (mask & 8) != 0 ? null : fragmentCache, (mask & 16) != 0 ? null : onFragmentBound);
    }
}
