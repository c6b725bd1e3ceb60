/*
 * Plugs conversation rows into the adapter's module system: it reports the inbox_item_message
 * layout and builds a new view holder for each inflated view. The two-argument createBinder sends
 * its call through the interface's default path, which ends in the one-argument version.
 */
package com.gmail.legendaryquotesapp.presentation.screens.inbox.conversation;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

public final class InboxItemConversationFactory implements ItemModule<InboxItemConversationData> {

	private final int layoutId;

	@Override
	public ViewBinder<InboxItemConversationData> createBinder(View view, kotlin.jvm.functions.Function0<Integer> positionProvider) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
		// Hands off to the interface's default path, which ends up calling the one-argument createBinder
		// below.
		return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
	}

	@Override
	public ViewBinder<InboxItemConversationData> createBinder(View v){
		Intrinsics.checkParameterIsNotNull(v, "view");
		// Each call makes a separate holder, so no subscriptions are shared between rows.
		return new InboxItemConversationViewHolder(v);
	}

	@Override
	public int getLayoutId(){
		return layoutId;
	}

	public InboxItemConversationFactory(){
		// Fixed at construction and never changed, so every row this factory makes uses the same
		// layout.
		layoutId = R.layout.inbox_item_message;
	}
}
