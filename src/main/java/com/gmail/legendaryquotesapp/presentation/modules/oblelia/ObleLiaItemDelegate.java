/*
 * Item module that maps ObleLia items to the weekly tip layout and wraps each inflated view in a
 * new ObleLiaViewHolder.
 */
package com.gmail.legendaryquotesapp.presentation.modules.oblelia;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import app.oblelia.model.ObleLia;

import kotlin.jvm.functions.Function0;

/**
 * Binds ObleLia items to the weekly_tip_item layout through ObleLiaViewHolder.
 */
public final class ObleLiaItemDelegate implements ItemModule<ObleLia> {
    private final int layoutId;

    public ObleLiaItemDelegate() {
        layoutId = R.layout.weekly_tip_item;
    }

    @Override
    public ViewBinder<ObleLia> createBinder(View view, Function0<Integer> positionProvider) {
        // The position-aware overload hands off to ItemModule's default implementation, passing
        // this module along.
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<ObleLia> createBinder(View view) {
        // The holder built here gets no position provider.
        return new ObleLiaViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
