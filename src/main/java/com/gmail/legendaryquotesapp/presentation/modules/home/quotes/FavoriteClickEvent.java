/*
 * Hook key the quote card dispatches the bound quote's id through when favorite is clicked.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class FavoriteClickEvent extends ModularAdapterBase<String> {
  public FavoriteClickEvent() {
    super();
  }
}
