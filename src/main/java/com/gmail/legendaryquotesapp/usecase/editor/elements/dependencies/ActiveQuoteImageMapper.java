/*
 * Rx mapping step that follows the active quote to its author and then to that author's image,
 * giving an Option of the image.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quote.feed.ActiveQuotesInfo;

final class ActiveQuoteImageMapper<T, R> implements io.reactivex.functions.Function {
  public static final ActiveQuoteImageMapper INSTANCE = new ActiveQuoteImageMapper<>();

  ActiveQuoteImageMapper() {
  }

  @Override
  public Object apply(Object obj) {
    return apply(((ActiveQuotesInfo) obj));
  }

  public final arrow.core.Option<Object> apply(ActiveQuotesInfo activeQuotesInfo) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activeQuotesInfo, "activeQuotesInfo");
    // Two chained maps run in order: quote to author through QuoteAuthorAccessor, then author to
    // image; each map is skipped when the option is none.
    return activeQuotesInfo.getActiveQuote().map(QuoteAuthorAccessor.INSTANCE).map(AuthorImageProperty.INSTANCE);
  }
}
