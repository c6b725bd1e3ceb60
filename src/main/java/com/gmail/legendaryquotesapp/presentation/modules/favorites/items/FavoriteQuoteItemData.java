/*
 * List item for a favourite quote that pairs the quote with an RxJava stream telling whether a
 * note is attached, and exposes both through QuoteItemSource. Both fields are final and non-null.
 * equals, hashCode and toString are written in Kotlin data-class style over those two fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites.items;

import app.quote.model.Quote;
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemSource;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteQuoteItemData implements QuoteItemSource {
  private final Quote quote;

  private final io.reactivex.Observable<Boolean> hasRelatedNote;

  public FavoriteQuoteItemData(Quote quote, io.reactivex.Observable<Boolean> hasRelatedNote) {
    Intrinsics.checkParameterIsNotNull(quote, "quote");
    Intrinsics.checkParameterIsNotNull(hasRelatedNote, "hasRelatedNote");
    this.quote = quote;
    this.hasRelatedNote = hasRelatedNote;
  }

  @Override
  public io.reactivex.Observable<Boolean> getHasRelatedNote() {
    return hasRelatedNote;
  }

  @Override
  public Quote getQuote() {
    return quote;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof FavoriteQuoteItemData) {
      FavoriteQuoteItemData other = (FavoriteQuoteItemData) object;
      // Both fields must match, and the note stream is compared with its own equals, so equality
      // depends on the stream object as well as the quote.
      return Intrinsics.areEqual(getQuote(), other.getQuote())
          && Intrinsics.areEqual(getHasRelatedNote(), other.getHasRelatedNote());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes 31 times the quote's hash plus the stream's hash. The null branches are never taken
    // because the constructor rejects null for both fields.
    return (((getQuote() != null ? getQuote().hashCode() : 0) * 31) + (getHasRelatedNote() != null ? getHasRelatedNote().hashCode() : 0));
  }

  @Override
  public String toString() {
    return "FavoriteQuoteItemData(quote=" + getQuote() + ", hasRelatedNote=" + getHasRelatedNote() + ")";
  }
}
