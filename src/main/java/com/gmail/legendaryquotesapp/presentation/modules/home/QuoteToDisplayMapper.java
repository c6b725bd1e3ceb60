package com.gmail.legendaryquotesapp.presentation.modules.home;

import com.gmail.legendaryquotesapp.presentation.modules.home.quotes.QuoteItemData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps view-state quote properties to the card item type used by the adapter.
 */
final class QuoteToDisplayMapper extends Lambda<QuoteItemData> implements Function1<QuoteDisplayProperties, QuoteItemData> {
   public static final QuoteToDisplayMapper INSTANCE = new QuoteToDisplayMapper();

   QuoteToDisplayMapper() {
      super(1);
   }

   /**
    * Constructor order is id, text, author name, background, favorite, buttons, liked. The three
    * boolean streams are easy to swap without a compiler error.
    */
   public final QuoteItemData invoke(QuoteDisplayProperties quoteDisplayProperties) {
      Intrinsics.checkNotNullParameter(quoteDisplayProperties, "quoteDisplayProperties");
      return new QuoteItemData(quoteDisplayProperties.getQuote().getId(), quoteDisplayProperties.getQuote().getText(), quoteDisplayProperties.getQuote().getAuthor().getName(), quoteDisplayProperties.getBackgroundImage(), quoteDisplayProperties.isFavorite(), quoteDisplayProperties.getButtonVisibility(), quoteDisplayProperties.isLiked());
   }
}
