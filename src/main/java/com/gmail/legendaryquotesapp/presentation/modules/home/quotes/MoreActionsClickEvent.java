/*
 * Hook key for the quote card's more button, carrying the quote id and screen position as
 * QuoteMoreActionsClickData.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class MoreActionsClickEvent extends ModularAdapterBase<QuoteMoreActionsClickData> {
  public MoreActionsClickEvent() {
    super();
  }
}
