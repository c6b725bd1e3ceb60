package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quote.model.Quote;

/**
 * Reads a quote's id, used as the key for the favourite lookup.
 */
final class QuoteIdProperty extends p.g0.d.y {
  public static final p.k0.i_2 INSTANCE = new QuoteIdProperty();

  @Override
  public Object get(Object obj) {
    return ((Quote) obj).getId();
  }

  @Override
  public String getName() {
    return "id";
  }

  @Override
  public p.k0.d_2 n() {
    return p.g0.d.d0.b(Quote.class);
  }

  @Override
  public String p() {
    return "getId()Ljava/lang/String;";
  }
}
