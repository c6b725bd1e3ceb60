/*
 * Plugs the search-result row into the modular adapter by naming the row layout and building a
 * SearchResultViewHolder for each inflated view. The image loader given at construction is handed
 * to every holder it creates, so all rows share one loader.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.result;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import h.d.a.m.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultItem implements ItemModule<QuoteItem> {
  private final ImageLoader imageLoader;

  public SearchResultItem(ImageLoader imageLoader) {
    Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    this.imageLoader = imageLoader;
  }

  @Override
  public ViewBinder<QuoteItem> createBinder(View view, kotlin.jvm.functions.Function0<Integer> positionProvider) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    // Delegates to the interface's default implementation, passing this module as its first
    // argument.
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_explore_search_result;
  }

  @Override
  public ViewBinder<QuoteItem> createBinder(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // Each call creates a new holder; no holder is kept here.
    return new SearchResultViewHolder(view, this.imageLoader);
  }
}
