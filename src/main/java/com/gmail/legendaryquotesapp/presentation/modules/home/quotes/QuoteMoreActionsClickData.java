/*
 * Payload of the more-actions click: the quote id and the more button's top-left screen
 * coordinates in pixels, with value equality over all three.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteMoreActionsClickData {
  private final String quoteId;

  private final int screenX;

  private final int screenY;

  public QuoteMoreActionsClickData(String quoteId, int screenX, int screenY) {
    super();
    Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
    this.quoteId = quoteId;
    this.screenX = screenX;
    this.screenY = screenY;
  }

  public final String getQuoteId() {
    return this.quoteId;
  }

  public final int getScreenX() {
    return this.screenX;
  }

  public final int getScreenY() {
    return this.screenY;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof QuoteMoreActionsClickData) {
      QuoteMoreActionsClickData quoteMoreActionsClickData = (QuoteMoreActionsClickData) other;
      // Matches only when the id and both coordinates are equal, so the same quote clicked at
      // another screen position is a different value.
      if (Intrinsics.areEqual(this.quoteId, quoteMoreActionsClickData.quoteId) && this.screenX == quoteMoreActionsClickData.screenX && this.screenY == quoteMoreActionsClickData.screenY) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an id hashing to h, screenX 10 and screenY 20 the result is (h*31+10)*31+20, that is
    // 961h+330.
    int result =  this.quoteId != null ? this.quoteId.hashCode() : 0;
    result = result * 31 + this.screenX;
    result = result * 31 + this.screenY;
    return result;
  }

  @Override
  public String toString() {
    return "QuoteMoreActionsClickData(quoteId=" + this.quoteId + ", screenX=" + this.screenX + ", screenY=" + this.screenY + ")";
  }
}
