/*
 * Supplies the element menu list with its item layout and builds an EditorElementItemViewHolder
 * for each inflated row. The overload that takes a position provider hands off to the interface's
 * default implementation instead of building a holder itself.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ElementMenu;

import android.view.View;

import com.gmail.legendaryquotesapp.R;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditorElementItemFactory implements ItemModule<EditorElementItemData> {
    private final int layoutId = R.layout.editor_element_item;

    @Override
    public ViewBinder<EditorElementItemData> createBinder(View view, Function0<Integer> positionProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<EditorElementItemData> createBinder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The menu holder takes no position provider, since a tap sends only the element type.
        return new EditorElementItemViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
