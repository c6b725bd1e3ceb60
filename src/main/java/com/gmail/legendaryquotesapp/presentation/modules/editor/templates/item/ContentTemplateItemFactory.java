/*
 * Adapter module that inflates the project item layout for ContentTemplateItemData rows and hands
 * each inflated view to a new ContentTemplateItemViewHolder.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.templates.item;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;

public final class ContentTemplateItemFactory implements ItemModule<ContentTemplateItemData> {
    private final int layoutId;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public ViewBinder<ContentTemplateItemData> createBinder(View view, Function0<Integer> positionProvider) {
        // The variant that takes a position provider goes through the interface's default
        // implementation.
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<ContentTemplateItemData> createBinder(View view) {
        // Each call creates a fresh holder, which wires its click handlers on the given view in
        // its constructor.
        return new ContentTemplateItemViewHolder(view);
    }

    public ContentTemplateItemFactory() {
        // Fixed at construction and returned unchanged by getLayoutId.
        this.layoutId = R.layout.editor_project_item;
    }
}
