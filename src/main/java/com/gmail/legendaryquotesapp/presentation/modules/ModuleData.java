/*
 * Immutable value holder for one pager page: its sort order, the string resource used as its tab
 * title, a Provider that builds the page's Fragment, and an optional id. ModulePagerAdapter calls
 * module().get() to create a page, and ModuleTabConfigurator reads titleResource() for the tab
 * label. Equality and hashing cover all four fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleData {
    private final int order;
    private final int titleResource;
    private final Provider<? extends Fragment> module;
    private final String id;

    public ModuleData(int order, int titleResource, Provider<? extends Fragment> module, String id) {
        // Only module is checked; order and titleResource are taken as given, and id may be null.
        Intrinsics.checkParameterIsNotNull(module, "module");
        this.order = order;
        this.titleResource = titleResource;
        this.module = module;
        this.id = id;
    }

    public final String id() {
        return this.id;
    }

    public final Provider<? extends Fragment> module() {
        return this.module;
    }

    public final int order() {
        return this.order;
    }

    public final int titleResource() {
        return this.titleResource;
    }

    /**
     * Bit-mask constructor: when bit value 8 (the fourth parameter) is set, the passed id is
     * ignored and null is stored. For example, mask 8 with id "x" yields id null. Other bits have
     * no effect.
     */
    public ModuleData(int order, int titleResource, Provider module, String id, int mask, DefaultConstructorMarker marker) {
        this(order, titleResource, module, (mask & 8) != 0 ? null : id);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this != o) {
            if (o instanceof ModuleData) {
                ModuleData other = (ModuleData) o;
                // The module field is compared through the Provider's own equals, so two entries
                // holding different Provider objects are equal only if that equals says so.
                if (this.order == other.order && this.titleResource == other.titleResource && Intrinsics.areEqual(this.module, other.module) && Intrinsics.areEqual(this.id, other.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiply-by-31 scheme in declaration order, and a null
        // module or id adds 0. For example, order 1 and titleResource 2 with both nulls gives
        // ((1*31+2)*31+0)*31+0 = 31713.
        int hash = (this.order * 31 + this.titleResource) * 31;
        Provider<? extends Fragment> module = this.module;
        int hash1 = (hash + (module != null ? module.hashCode() : 0)) * 31;
        String id = this.id;
        return hash1 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ModuleData(order=" + this.order + ", titleResource=" + this.titleResource + ", module=" + this.module + ", id=" + this.id + ")";
    }
}
