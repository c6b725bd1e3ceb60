/*
 * Item module that builds HistoricQuoteViewHolder binders for quote search results and names the
 * layout they bind. Both createBinder overloads produce the same holder and differ only in where
 * the adapter position comes from.
 */
package com.gmail.legendaryquotesapp.presentation.modules.search.history.view;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData.QuoteSearchResultItemData;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HistoricQuoteViewHolderFactory
    implements ItemModule<QuoteSearchResultItemData> {

  @Override
  public ViewBinder<QuoteSearchResultItemData> createBinder(View view,
      Function0<Integer> positionProvider) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    return new HistoricQuoteViewHolder(view, positionProvider);
  }

  @Override
  public ViewBinder<QuoteSearchResultItemData> createBinder(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // Without a provider, ZeroPositionProvider is used, so more-actions events from such holders
    // report position 0.
    return new HistoricQuoteViewHolder(view, ZeroPositionProvider.INSTANCE);
  }

  @Override public int getLayoutId() {
    return R.layout.item_search_result_quote_item;
  }


}
