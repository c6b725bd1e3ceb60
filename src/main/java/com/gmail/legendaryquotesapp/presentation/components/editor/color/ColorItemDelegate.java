/*
 * Adapter module that renders ColorItem entries: it reports the colour item layout to inflate and
 * wraps each inflated view in a ColorViewHolder, which does the binding.
 */
package com.gmail.legendaryquotesapp.presentation.components.editor.color;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;

public final class ColorItemDelegate implements ItemModule<ColorItem> {
    private final int layoutRes;

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public ViewBinder<ColorItem> createBinder(View view) {
        return new ColorViewHolder(view);
    }

    public ColorItemDelegate() {
        // The same layout for every instance; getLayoutId returns this value.
        this.layoutRes = R.layout.editor_element_color_item;
    }

    @Override
    public ViewBinder<ColorItem> createBinder(View view, Function0<Integer> provider) {
        // The overload that takes a provider is left to the interface's default implementation.
        return ItemModule.DefaultImpls.createBinder(this, view, provider);
    }
}
