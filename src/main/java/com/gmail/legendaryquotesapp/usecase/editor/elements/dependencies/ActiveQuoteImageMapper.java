package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quote.feed.ActiveQuotesInfo;

/**
 * Gives the image of the active quote's author as an untyped value, or None when there is no
 * quote.
 */
final class ActiveQuoteImageMapper<T, R> implements m.a.h0.k_2 {
  public static final ActiveQuoteImageMapper INSTANCE = new ActiveQuoteImageMapper<>();

  ActiveQuoteImageMapper() {
  }

  @Override
  public Object apply(Object obj) {
    return apply(((ActiveQuotesInfo) obj));
  }

  public final g.b.f_2<Object> apply(ActiveQuotesInfo activeQuotesInfo) {
    p.g0.d.p_2.h(activeQuotesInfo, "activeQuotesInfo");
    // Both mappings keep None, so a missing quote gives no image and no bitmap load is started.
    return activeQuotesInfo.getActiveQuote().e(QuoteAuthorAccessor.INSTANCE).e(AuthorImageProperty.INSTANCE);
  }
}
