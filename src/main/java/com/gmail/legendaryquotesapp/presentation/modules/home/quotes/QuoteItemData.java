/*
 * Immutable description of one quote card: three fixed strings and four Flowable streams that
 * QuoteItemViewHolder.bind subscribes to, so the favorite state, like state, button visibility and
 * background image can change after the card is shown without building a new item. The quote id is
 * the payload the card's click hooks carry.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import com.gmail.legendaryquotesapp.presentation.modules.home.QuoteCardButtonsVisibility;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteItemData {
  /**
   * Identifies the quote in every id-carrying click hook the card dispatches.
   */
  private final String quoteId;

  private final String quoteText;

  private final String authorName;

  /**
   * Each distinct emission is passed unchanged to the image loader as the card background source,
   * so its element type is whatever that loader accepts.
   */
  private final Flowable<? extends Object> backgroundImageSource;

  /**
   * Drives the favorite icon: true shows the filled drawable, false the empty one.
   */
  private final Flowable<Boolean> isFavorite;

  /**
   * Drives which of like, dislike and cycle are shown; the view holder filters out repeated
   * values.
   */
  private final Flowable<QuoteCardButtonsVisibility> buttonsVisibility;

  /**
   * Drives the like icon tint, accent when true and white when false.
   */
  private final Flowable<Boolean> isLiked;

  /**
   * Every argument is checked for null first, so an item never holds a null field and a bad call
   * fails at construction instead of at bind time.
   */
  public QuoteItemData(String quoteId, String quoteText, String authorName,
      Flowable<? extends Object> backgroundImageSource, Flowable<Boolean> isFavorite,
      Flowable<QuoteCardButtonsVisibility> buttonsVisibility, Flowable<Boolean> isLiked) {
    super();
    Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
    Intrinsics.checkParameterIsNotNull(quoteText, "quoteText");
    Intrinsics.checkParameterIsNotNull(authorName, "authorName");
    Intrinsics.checkParameterIsNotNull(backgroundImageSource, "backgroundImageSource");
    Intrinsics.checkParameterIsNotNull(isFavorite, "isFavorite");
    Intrinsics.checkParameterIsNotNull(buttonsVisibility, "buttonsVisibility");
    Intrinsics.checkParameterIsNotNull(isLiked, "isLiked");
    this.quoteId = quoteId;
    this.quoteText = quoteText;
    this.authorName = authorName;
    this.backgroundImageSource = backgroundImageSource;
    this.isFavorite = isFavorite;
    this.buttonsVisibility = buttonsVisibility;
    this.isLiked = isLiked;
  }

  public final String getAuthorName() {
    return this.authorName;
  }

  public final Flowable<? extends Object> getBackgroundImageSource() {
    return this.backgroundImageSource;
  }

  public final Flowable<QuoteCardButtonsVisibility> getButtonsVisibility() {
    return this.buttonsVisibility;
  }

  public final String getQuoteId() {
    return this.quoteId;
  }

  public final String getQuoteText() {
    return this.quoteText;
  }

  public final Flowable<Boolean> getIsFavorite() {
    return this.isFavorite;
  }

  public final Flowable<Boolean> getIsLiked() {
    return this.isLiked;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Every field takes part, the streams included, so two items built with separate stream
    // objects match only if those stream objects compare equal.
    if (other instanceof QuoteItemData) {
      QuoteItemData quoteItemData = (QuoteItemData) other;
      if (Intrinsics.areEqual(this.quoteId, quoteItemData.quoteId) && Intrinsics.areEqual(this.quoteText, quoteItemData.quoteText) && Intrinsics.areEqual(this.authorName, quoteItemData.authorName) && Intrinsics.areEqual(this.backgroundImageSource, quoteItemData.backgroundImageSource) && Intrinsics.areEqual(this.isFavorite, quoteItemData.isFavorite) && Intrinsics.areEqual(this.buttonsVisibility, quoteItemData.buttonsVisibility) && Intrinsics.areEqual(this.isLiked, quoteItemData.isLiked)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with the id hash and folds each later field in as result * 31 + hash, in the same
    // order equals checks them.
    int result =  this.quoteId != null ? this.quoteId.hashCode() : 0;
    result = result * 31 + (this.quoteText != null ? this.quoteText.hashCode() : 0);
    result = result * 31 + (this.authorName != null ? this.authorName.hashCode() : 0);
    result = result * 31 + (this.backgroundImageSource != null ? this.backgroundImageSource.hashCode() : 0);
    result = result * 31 + (this.isFavorite != null ? this.isFavorite.hashCode() : 0);
    result = result * 31 + (this.buttonsVisibility != null ? this.buttonsVisibility.hashCode() : 0);
    result = result * 31 + (this.isLiked != null ? this.isLiked.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuoteItemData(quoteId=" + this.quoteId + ", quoteText=" + this.quoteText + ", authorName=" + this.authorName + ", backgroundImageSource=" + this.backgroundImageSource + ", isFavorite=" + this.isFavorite + ", buttonsVisibility=" + this.buttonsVisibility + ", isLiked=" + this.isLiked + ")";
  }
}
