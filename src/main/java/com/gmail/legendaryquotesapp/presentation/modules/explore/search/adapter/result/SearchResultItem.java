package com.gmail.legendaryquotesapp.presentation.modules.explore.search.adapter.result;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import h.d.a.m.image.ImageLoader;

import p.g0.d.p_2;

/**
 * Item module for a plain search result row; every view holder it creates shares the one image
 * loader passed in.
 */
public final class SearchResultItem implements ItemModule<QuoteItem> {
  private final ImageLoader imageLoader;

  public SearchResultItem(ImageLoader imageLoader) {
    p_2.h(imageLoader, "imageLoader");
    this.imageLoader = imageLoader;
  }

  @Override
  public ViewBinder<QuoteItem> createBinder(View view, p.g0.c.a<Integer> positionProvider) {
    p_2.h(view, "view");
    p_2.h(positionProvider, "positionProvider");
    // Binder creation is left to the module's default behaviour; only the view holder is custom.
    return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_explore_search_result;
  }

  /**
   * Called per row view, so each row gets its own holder.
   */
  @Override
  public ViewBinder<QuoteItem> createViewHolder(View view) {
    p_2.h(view, "view");
    return new SearchResultViewHolder(view, this.imageLoader);
  }
}
