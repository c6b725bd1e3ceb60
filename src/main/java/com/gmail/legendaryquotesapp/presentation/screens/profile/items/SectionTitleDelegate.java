/*
 * Adapter module for section titles: it names the section title layout and creates a
 * SectionTitleViewHolder for each inflated view, which shows a TitleItemData's text.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SectionTitleDelegate implements ItemModule<TitleItemData> {
    private final int layoutId;

    public SectionTitleDelegate() {
        this.layoutId = R.layout.profile_item_section_title;
    }

    @Override
    public ViewBinder<TitleItemData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");
        // The position-aware overload defers to the interface's default implementation.
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<TitleItemData> createBinder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each inflated view gets its own holder, and that holder keeps no subscriptions.
        return new SectionTitleViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
