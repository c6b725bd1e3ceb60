/*
 * Tab configuration strategy that labels each tab with the string resource of the ModuleData at
 * the same position, resolved through the TabLayout's context.
 */
package com.gmail.legendaryquotesapp.presentation.modules;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class ModuleTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    final TabLayout tabLayout;
    final List moduleData;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        // The position indexes moduleData directly, so the list must match the pager's page order
        // and size, or get throws.
        tab.setText(tabLayout.getContext().getString(((ModuleData) moduleData.get(position)).titleResource()));
    }

    ModuleTabConfigurator(TabLayout tabLayout, List moduleData) {
        this.tabLayout = tabLayout;
        this.moduleData = moduleData;
    }
}
