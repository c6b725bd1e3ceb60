/*
 * Wraps a TabLayoutMediator that links a TabLayout to a ViewPager2 and labels tabs through
 * ModuleTabConfigurator. The static Factory builds a mediator and attaches it in one step, which
 * is how ModulePagerController uses it. A mediator built with the constructor does nothing until
 * attach() is called.
 */
package com.gmail.legendaryquotesapp.presentation.modules;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleTabMediator {
    private final TabLayoutMediator mediator;

    public ModuleTabMediator(TabLayout tabLayout, ViewPager2 viewPager2, List<ModuleData> moduleData) {
        Intrinsics.checkParameterIsNotNull(tabLayout, "tabLayout");
        Intrinsics.checkParameterIsNotNull(viewPager2, "viewPager2");
        Intrinsics.checkParameterIsNotNull(moduleData, "moduleData");
        this.mediator = new TabLayoutMediator(tabLayout, viewPager2, new ModuleTabConfigurator(tabLayout, moduleData));
    }

    public final void attach() {
        // TabLayoutMediator requires the pager to already have an adapter when this runs, and it
        // builds one tab per page.
        this.mediator.attach();
    }

    public static final class ModuleTabMediatorFactory {
        private ModuleTabMediatorFactory() {
        }

        public final ModuleTabMediator create(TabLayout tabLayout, ViewPager2 viewPager2, List<ModuleData> moduleData) {
            Intrinsics.checkParameterIsNotNull(tabLayout, "tabLayout");
            Intrinsics.checkParameterIsNotNull(viewPager2, "viewPager2");
            Intrinsics.checkParameterIsNotNull(moduleData, "moduleData");
            ModuleTabMediator mediator = new ModuleTabMediator(tabLayout, viewPager2, moduleData);
            mediator.attach();
            return mediator;
        }

        /**
         * Constructor taking the marker argument, used to create the shared Factory instance
         * below.
         */
        public ModuleTabMediatorFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared, stateless factory instance reached as ModuleTabMediator.Factory.
     */
    public static final ModuleTabMediatorFactory Factory = new ModuleTabMediatorFactory(null);
}
