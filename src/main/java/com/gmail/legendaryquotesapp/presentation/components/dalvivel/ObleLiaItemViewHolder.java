/*
 * Binds one weekly tip row and, once the row is attached, asks for its slide image through a hook.
 * bind sets clickability and a transition name built from the item id and the position supplier,
 * then stores the item. onAttached needs that stored item, so an attach before any bind dispatches
 * nothing. getTransitionPair rebuilds the same name and pairs it with the row view.
 */
package com.gmail.legendaryquotesapp.presentation.components.dalvivel;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.ResourceIds;
import app.binding.ViewExtKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ObleLiaItemViewHolder extends HookedView<ObleLiaItemData> {
	private final View view;
	private final Function0<Integer> positionProvider;

	@Nullable
	private ObleLiaItemData item;

	@Override
	public void onAttached() {
		super.onAttached();
		// The local copy makes the null check and the later use read the same value.
		ObleLiaItemData item = this.item;
		if (item != null) {
			HookEvent<LoadObleLiaSlideImageHookData> event = getHook(LoadObleLiaSlideImageHook.class);
			// The image view is looked up again on each attach rather than cached.
			AppCompatImageView imageView = view.findViewById(ResourceIds.slide_image);
			// The position is read at attach time, so it can differ from the one used in the
			// transition name at bind.
			event.dispatch(new LoadObleLiaSlideImageHookData(imageView, item.getSlideUrl(), positionProvider.invoke()));
		}
	}

	@Override
	public void bind(ObleLiaItemData data) {
		super.bind(data);
		view.setClickable(data.isClickable());
		ViewExtKt.setTransitionNameCompat(view, view.getResources()
				.getString(R.string.weekly_tip_transition_name_format, data.getId(), positionProvider.invoke()));
		// onAttached and getTransitionPair read this stored item.
		this.item = data;
	}

	public ObleLiaItemViewHolder(View view,
								   Function0<Integer> positionProvider) {
		this.view = view;
		this.positionProvider = positionProvider;
	}

	/**
	 * Before any bind, item is null, so null is passed as the id argument to the format string.
	 */
	public final Pair<View, String> getTransitionPair() {
		return new Pair<>(view, view.getResources()
				.getString(R.string.weekly_tip_transition_name_format,
						item == null ? null : item.getId(), positionProvider.invoke()));

	}
}
