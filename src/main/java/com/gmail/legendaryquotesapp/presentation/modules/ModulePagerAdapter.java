/*
 * ViewPager2 adapter that turns a list of ModuleData into one Fragment page per entry.
 * createFragment first asks the optional LoadingCache for a fragment at that position and falls
 * back to the entry's Provider. It then reports the fragment through the optional onFragmentBound
 * callback before returning it. Two constructors let the pager be hosted by an activity or by a
 * parent fragment, and both keep the same list, cache and callback.
 */
package com.gmail.legendaryquotesapp.presentation.modules;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.cache.LoadingCache;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ModulePagerAdapter extends FragmentStateAdapter {
    private final List<ModuleData> moduleList;
    /**
     * Optional; when null, every page is built from its Provider.
     */
    private LoadingCache<Integer, Fragment> fragmentCache;
    private Function2<? super Integer, ? super Fragment, Unit> onFragmentBound;

    public ModulePagerAdapter(FragmentActivity fragmentActivity, List<ModuleData> moduleList, LoadingCache<Integer, Fragment> fragmentCache, Function2<? super Integer, ? super Fragment, Unit> onFragmentBound) {
        super(fragmentActivity);
        Intrinsics.checkParameterIsNotNull(fragmentActivity, "fragmentActivity");
        Intrinsics.checkParameterIsNotNull(moduleList, "moduleList");
        this.moduleList = moduleList;
        this.fragmentCache = fragmentCache;
        this.onFragmentBound = onFragmentBound;
    }

    @Override
    public Fragment createFragment(int position) {
        LoadingCache<Integer, Fragment> cache = this.fragmentCache;
        Fragment fragment;
        // The Provider is used both when there is no cache and when the cache returns null for
        // this position. The position is the same index used into moduleList.
        if (cache == null || (fragment = cache.get(position)) == null) {
            fragment = (Fragment) moduleList.get(position).module().get();
        }
        // A null fragment from either source is rejected with IllegalArgumentException, so
        // createFragment returns a non-null page or throws.
        if (fragment == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Function2<? super Integer, ? super Fragment, Unit> callback = this.onFragmentBound;
        // The callback runs on every createFragment call, so it also sees pages that the pager
        // asks to have created again.
        if (callback != null) {
            Unit unit = callback.invoke(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Page count reads the stored list's size on each call, so it must match the indexes used
        // in createFragment.
        return moduleList.size();
    }

    public ModulePagerAdapter(Fragment fragment, List<ModuleData> moduleList, LoadingCache<Integer, Fragment> fragmentCache, Function2<? super Integer, ? super Fragment, Unit> onFragmentBound) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(moduleList, "moduleList");
        this.moduleList = moduleList;
        this.fragmentCache = fragmentCache;
        this.onFragmentBound = onFragmentBound;
    }
}
