/*
 * Gives the adapter the row layout id and one new ObleLiaItemViewHolder for each view it creates.
 */
package com.gmail.legendaryquotesapp.presentation.components.dalvivel;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;

/**
 * Adapter module for weekly tip rows, inflating weekly_tip_item_view and binding it with
 * ObleLiaItemViewHolder.
 */
public final class ObleLiaItemFactory implements ItemModule<ObleLiaItemData> {
	@LayoutRes
	private final int layoutId = R.layout.weekly_tip_item_view;

	@Override
	public int getLayoutId() {
		return layoutId;
	}

	/**
	 * The holder keeps the adapter's position supplier and calls it again at each bind, attach and
	 * transition-pair request, instead of reading it once here.
	 */
	@Override
	public ViewBinder<ObleLiaItemData> createBinder(View view, Function0<Integer> positionProvider) {
		return new ObleLiaItemViewHolder(view, positionProvider);
	}

	/**
	 * Without a supplier, the holder gets ZeroPositionProvider, so its transition names and
	 * image-load requests report position 0.
	 */
	@Override
	public ViewBinder<ObleLiaItemData> createBinder(View view) {
		return new ObleLiaItemViewHolder(view, ZeroPositionProvider.instance);
	}
}
