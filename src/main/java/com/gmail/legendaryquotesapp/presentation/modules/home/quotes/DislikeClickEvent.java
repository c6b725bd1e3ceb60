/*
 * Hook key the quote card dispatches the bound quote's id through when dislike is clicked.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class DislikeClickEvent extends ModularAdapterBase<String> {
  public DislikeClickEvent() {
    super();
  }
}
