package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quote.feed.ActiveQuotesInfo;

/**
 * Reads the optional active quote; the favourite path keeps only present quotes before reading
 * their ids.
 */
final class ActiveQuoteAccessor extends p.g0.d.y {
  public static final p.k0.i_2 INSTANCE = new ActiveQuoteAccessor();

  @Override
  public Object get(Object obj) {
    return ((ActiveQuotesInfo) obj).getActiveQuote();
  }

  @Override
  public String getName() {
    return "activeQuote";
  }

  @Override
  public p.k0.d_2 n() {
    return p.g0.d.d0.b(ActiveQuotesInfo.class);
  }

  @Override
  public String p() {
    return "getActiveQuote()Larrow/core/Option;";
  }
}
