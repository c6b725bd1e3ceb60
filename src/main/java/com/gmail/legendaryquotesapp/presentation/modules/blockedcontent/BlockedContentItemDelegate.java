/*
 * Ties BlockedContentItemData rows to the item_blocked_content layout and creates a
 * BlockedContentItemViewHolder for each inflated view of that layout.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedcontent;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BlockedContentItemDelegate implements ItemModule<BlockedContentItemData> {
  @Override
  public int getLayoutId() {
    return R.layout.item_blocked_content;
  }

  @Override
  public ViewBinder<BlockedContentItemData> createBinder(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // Each call returns a new holder, which hooks a listener onto the view's check box in its
    // constructor.
    return new BlockedContentItemViewHolder(view);
  }

  @Override
  public ViewBinder<BlockedContentItemData> createBinder(View view, Function0<Integer> positionProvider) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    // The overload that takes a position provider is not specialised here; it defers to the body
    // ItemModule.DefaultImpls supplies for the interface.
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }
}
