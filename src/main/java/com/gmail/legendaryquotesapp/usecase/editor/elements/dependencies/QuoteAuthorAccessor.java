/*
 * Property handle that reads the author of a Quote; ActiveQuoteImageMapper uses it as the first
 * step from a quote toward its author's image.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quote.model.Quote;

final class QuoteAuthorAccessor extends kotlin.jvm.internal.PropertyReference1 {
  /**
   * One shared instance is enough because the handle holds no state.
   */
  public static final kotlin.reflect.KProperty1 INSTANCE = new QuoteAuthorAccessor();

  @Override
  public Object get(Object obj) {
    // The cast is unchecked, so a non-Quote argument throws ClassCastException.
    return ((Quote) obj).getAuthor();
  }

  @Override
  public String getName() {
    return "author";
  }

  @Override
  public kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Quote.class);
  }

  @Override
  public String getSignature() {
    return "getAuthor()Lcom/gmail/legendaryquotesapp/io/author/Author;";
  }
}
