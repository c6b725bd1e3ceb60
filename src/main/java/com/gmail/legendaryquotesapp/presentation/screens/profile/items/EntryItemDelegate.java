/*
 * Adapter module for entry rows: it names the entry layout and creates an EntryItemViewHolder for
 * each inflated view, so EntryItemData items are shown through that holder.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile.items;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EntryItemDelegate implements ItemModule<EntryItemData> {
    private final int layoutId;

    public EntryItemDelegate() {
        this.layoutId = R.layout.profile_item_entry;
    }

    @Override
    public ViewBinder<EntryItemData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");
        // The position-aware overload defers to the interface's default implementation instead of
        // building a holder itself.
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<EntryItemData> createBinder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each call builds a new holder that owns its own subscriptions for that view.
        return new EntryItemViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
