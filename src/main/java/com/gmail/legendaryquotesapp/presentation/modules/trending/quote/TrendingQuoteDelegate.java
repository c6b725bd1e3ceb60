/*
 * Item module that supplies the trending-quote row layout and builds a TrendingQuoteViewHolder for
 * each inflated row view, passing along a position provider when one is given.
 */
package com.gmail.legendaryquotesapp.presentation.modules.trending.quote;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData.QuoteItemData;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TrendingQuoteDelegate
  implements ItemModule<QuoteItemData> {
  @NotNull
  @Override
  public ViewBinder<QuoteItemData> createBinder(@NotNull View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // Without a provider the holder gets ZeroPositionProvider, so its rank text and more-actions
    // events report position 0 for every row.
    return (ViewBinder) new TrendingQuoteViewHolder(view, ZeroPositionProvider.INSTANCE);
  }

  @NotNull
  @Override
  public ViewBinder<QuoteItemData> createBinder(@NotNull View view, @NotNull Function0<Integer> positionProvider) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    return (ViewBinder) new TrendingQuoteViewHolder(view, positionProvider);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_trending_quote_item;
  }
}
