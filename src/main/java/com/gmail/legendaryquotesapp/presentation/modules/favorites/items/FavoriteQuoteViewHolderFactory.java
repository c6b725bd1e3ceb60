/*
 * Item module that ties the favourite-quote layout to FavoriteQuoteViewHolder, passing the same
 * image loader into every holder it creates.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites.items;

import android.view.View;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import h.d.a.m.image.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteQuoteViewHolderFactory
    implements ItemModule<FavoriteQuoteItemData> {
  private final ImageLoader imageLoader;

  private final int layoutId;

  public FavoriteQuoteViewHolderFactory(ImageLoader imageLoader) {
    Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    this.imageLoader = imageLoader;
    // Fixed at construction, so getLayoutId always returns this layout.
    this.layoutId = com.gmail.legendaryquotesapp.R.layout.favorite_quotes_screen_item_view_holder;
  }

  /**
   * This overload passes the list's real position supplier through to the holder.
   */
  @Override
  public ViewBinder<FavoriteQuoteItemData> createBinder(View view,
      Function0<Integer> positionProvider) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    return new FavoriteQuoteViewHolder(view, imageLoader, positionProvider);
  }

  @Override
  public int getLayoutId() {
    return layoutId;
  }

  @Override
  public ViewBinder<FavoriteQuoteItemData> createBinder(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    return new FavoriteQuoteViewHolder(view, imageLoader,
        new Function0<Integer>() {
          @Override
          public Integer invoke() {
            return 0;
          }
        });
  }
}
