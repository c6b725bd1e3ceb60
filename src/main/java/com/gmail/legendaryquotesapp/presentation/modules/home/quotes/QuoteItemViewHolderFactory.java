/*
 * Item module for quote cards: it reports the home_section_quote_item layout and creates one
 * QuoteItemViewHolder per view it is given, all sharing the single ImageLoader passed to the
 * constructor.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import android.view.View;

import h.d.a.m.image.ImageLoader;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteItemViewHolderFactory implements ItemModule<QuoteItemData> {
  /**
   * Fixed at construction to the quote item layout and returned unchanged by getLayoutId.
   */
  private final int layoutId;

  private final ImageLoader imageLoader;

  @Override
  public ViewBinder<QuoteItemData> createBinder(View view, Function0<Integer> function0) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(function0, "positionProvider");
    // Goes through the interface default so position tracking is wired up around createBinder(view).
    return ItemModule.DefaultImpls.createBinder(this, view, function0);
  }

  /**
   * Builds a fresh view holder for each view it is given; binding and clearing then happen on that
   * holder.
   */
  @Override
  public ViewBinder<QuoteItemData> createBinder(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    return new QuoteItemViewHolder(imageLoader, view);
  }

  @Override
  public int getLayoutId() {
    return layoutId;
  }

  public QuoteItemViewHolderFactory(ImageLoader imageLoader) {
    super();
    Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    this.imageLoader = imageLoader;
    layoutId = R.layout.home_section_quote_item;
  }
}
