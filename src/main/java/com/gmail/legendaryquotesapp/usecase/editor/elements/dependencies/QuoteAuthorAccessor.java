package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quote.model.Quote;

/**
 * Reads the author of a quote, the first of the two steps toward the author image.
 */
final class QuoteAuthorAccessor extends p.g0.d.y {
  public static final p.k0.i_2 INSTANCE = new QuoteAuthorAccessor();

  @Override
  public Object get(Object obj) {
    return ((Quote) obj).getAuthor();
  }

  @Override
  public String getName() {
    return "author";
  }

  @Override
  public p.k0.d_2 n() {
    return p.g0.d.d0.b(Quote.class);
  }

  @Override
  public String p() {
    return "getAuthor()Lcom/gmail/legendaryquotesapp/io/author/Author;";
  }
}
