/*
 * Hook key for the quote card's cycle button; its dispatched payload is a fresh, empty Object.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class CycleButtonClickEvent extends ModularAdapterBase<Object> {
  public CycleButtonClickEvent() {
    super();
  }
}
