/*
 * Plugs the selected-result chip into the modular adapter by naming the selected-result layout and
 * building a SelectedSearchResultViewHolder for each inflated view. Every holder gets the one
 * image loader given at construction.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import h.d.a.m.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedSearchResultItem implements ItemModule<QuoteItem> {
  private final ImageLoader imageLoader;

  public SelectedSearchResultItem(ImageLoader imageLoader) {
    Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    this.imageLoader = imageLoader;
  }

  @Override
  public ViewBinder<QuoteItem> createBinder(View view, kotlin.jvm.functions.Function0<Integer> positionProvider) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    // Delegates the position-aware variant to the interface's default implementation, with this
    // module as the receiver.
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_explore_search_result_selected;
  }

  @Override
  public ViewBinder<QuoteItem> createBinder(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // A new holder per call; the holder, not this module, owns click handling and image loading.
    return new SelectedSearchResultViewHolder(view, this.imageLoader);
  }
}
