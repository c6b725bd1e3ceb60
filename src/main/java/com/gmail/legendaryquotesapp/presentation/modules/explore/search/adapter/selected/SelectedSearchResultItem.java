package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.selected;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import h.d.a.m.image.ImageLoader;

import p.g0.d.p_2;

/**
 * Item module for a selected search result shown as a chip; every holder it creates shares this
 * image loader.
 */
public final class SelectedSearchResultItem implements ItemModule<QuoteItem> {
  private final ImageLoader imageLoader;

  public SelectedSearchResultItem(ImageLoader imageLoader) {
    p_2.h(imageLoader, "imageLoader");
    this.imageLoader = imageLoader;
  }

  @Override
  public ViewBinder<QuoteItem> createBinder(View view, p.g0.c.a<Integer> positionProvider) {
    p_2.h(view, "view");
    p_2.h(positionProvider, "positionProvider");
    // Binder creation uses the module's default; only the layout and holder differ from the plain
    // result module.
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_explore_search_result_selected;
  }

  @Override
  public ViewBinder<QuoteItem> createViewHolder(View view) {
    p_2.h(view, "view");
    return new SelectedSearchResultViewHolder(view, this.imageLoader);
  }
}
