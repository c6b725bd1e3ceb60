/*
 * Immutable record of one tap on a quote row. It holds the quote, the row position and the row
 * view's screen x and y, built by QuoteItemPresenter and sent through QuoteMoreActionsRelay.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quoteitem;

import app.quote.model.Quote;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data which represents quote more action click.
 *
 * @param quote Quote
 * @param itemPosition Item position.
 * @param screenX Screen x.
 * @param screenY Screen y.
 */
public final class QuoteMoreActionsClickData {
  private final Quote quote;

  private final int itemPosition;

  private final int screenX;

  private final int screenY;

  public final Quote getQuote() {
    return this.quote;
  }

  public final int getItemPosition() {
    return this.itemPosition;
  }

  public final int getScreenX() {
    return this.screenX;
  }

  public final int getScreenY() {
    return this.screenY;
  }

  /**
   * The quote must not be null; the position and coordinates are stored as given, with no range
   * checks.
   */
  public QuoteMoreActionsClickData(final Quote quote, final int itemPosition, final int screenX, final int screenY) {
    Intrinsics.checkParameterIsNotNull(quote, "quote");
    this.quote = quote;
    this.itemPosition = itemPosition;
    this.screenX = screenX;
    this.screenY = screenY;
  }

  /**
   * Equal only when the quote and all three numbers match, so the same quote at another position
   * or place counts as different.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof QuoteMoreActionsClickData) {
        QuoteMoreActionsClickData data = (QuoteMoreActionsClickData)other;
        if (Intrinsics.areEqual(this.quote, data.quote) && this.itemPosition == data.itemPosition && this.screenX == data.screenX && this.screenY == data.screenY) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Example: a quote hash of 1, position 2, x 10 and y 20 gives ((1 * 31 + 2) * 31 + 10) * 31 + 20
   * = 32043.
   */
  @Override
  public int hashCode() {
    Quote currentQuote = this.quote;
    return (((currentQuote != null ? currentQuote.hashCode() : 0) * 31 + this.itemPosition) * 31 + this.screenX) * 31 + this.screenY;
  }

  @Override
  public String toString() {
    return "QuoteMoreActionsClickData(quote=" + this.quote + ", itemPosition=" + this.itemPosition + ", screenX=" + this.screenX + ", screenY=" + this.screenY + ")";
  }
}
