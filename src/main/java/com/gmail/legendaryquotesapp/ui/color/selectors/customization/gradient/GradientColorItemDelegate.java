/*
 * Plugs gradient colour entries into a list adapter: it names the row layout to inflate and makes
 * a GradientColorItemViewHolder for each row view. The createBinder that takes a position provider
 * hands off to the interface's default, while the view-only one builds the holder.
 */
package com.gmail.legendaryquotesapp.ui.color.selectors.customization.gradient;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class GradientColorItemDelegate implements ItemModule<GradientColorItemData> {

    @Override
    public @NotNull
    ViewBinder<GradientColorItemData> createBinder(@NotNull View view, @NotNull Function0<Integer> positionProvider) {
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public @NotNull
    ViewBinder<GradientColorItemData> createBinder(@NotNull View view) {
        return new GradientColorItemViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.color_customization_gradient_item;
    }
}
