/*
 * Adapter module for incoming message rows. It names the layout to inflate, and its
 * single-argument createBinder turns each inflated view into an IncomingMessageViewHolder. The
 * position-aware overload hands off to the ItemModule default implementation.
 */
package com.gmail.legendaryquotesapp.presentation.screens.message.item;

import android.view.View;

import com.gmail.legendaryquotesapp.R;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IncomingMessageItemFactory implements ItemModule<IncomingMessageItemData> {

  @Override
  public ViewBinder<IncomingMessageItemData> createBinder(View view, Function0<Integer> positionProvider) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");

    // Both arguments are checked for null, and the rest is left to the interface's default
    // implementation.
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }

  @Override
  public ViewBinder<IncomingMessageItemData> createBinder(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");

    // Each call builds a new holder for the view it is given.
    return new IncomingMessageViewHolder(view);
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  /**
   * Set when the factory is constructed and returned unchanged by getLayoutId.
   */
  private final int layoutId = R.layout.message_entry_incoming_item;
}
