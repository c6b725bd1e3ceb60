/*
 * Rx mapping step that turns an ActiveQuotesInfo into an Option of the active quote's author.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.author.Author;
import app.quote.feed.ActiveQuotesInfo;

final class ActiveQuoteAuthorMapper<T, R> implements io.reactivex.functions.Function {
  public static final ActiveQuoteAuthorMapper INSTANCE = new ActiveQuoteAuthorMapper<>();

  ActiveQuoteAuthorMapper() {
  }

  @Override
  public Object apply(Object obj) {
    // The untyped Rx entry point casts and delegates to the typed overload, so a wrong input type
    // fails with ClassCastException.
    return apply(((ActiveQuotesInfo) obj));
  }

  public final arrow.core.Option<Author> apply(ActiveQuotesInfo activeQuotesInfo) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activeQuotesInfo, "activeQuotesInfo");
    // Option.map applies the author property only when a quote is present, so none stays none.
    return activeQuotesInfo.getActiveQuote().map(QuoteAuthorProperty.INSTANCE);
  }
}
