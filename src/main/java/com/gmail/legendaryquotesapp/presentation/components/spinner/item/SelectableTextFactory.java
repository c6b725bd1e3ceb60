/*
 * Supplies the row layout and a SelectableTextHolder for each inflated view, so the modular
 * adapter can show SelectableItem data.
 */
package com.gmail.legendaryquotesapp.presentation.components.spinner.item;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;

public final class SelectableTextFactory implements ItemModule<SelectableItem> {
    private final int layoutRes;

    @Override
    public ViewBinder<SelectableItem> createBinder(View view, Function0<Integer> positionProvider) {
        // The position-aware overload defers to the interface's default behaviour.
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<SelectableItem> createBinder(View view) {
        return new SelectableTextHolder<>(view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    public SelectableTextFactory() {
        // The layout is fixed at construction and must contain the check mark, title and subtitle
        // views that SelectableTextHolder looks up.
        this.layoutRes = R.layout.editor_element_selectable_text_item;
    }
}
