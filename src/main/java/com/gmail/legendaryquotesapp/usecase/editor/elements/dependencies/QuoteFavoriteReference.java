package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quotes.model.FavoriteQuoteDao;

/**
 * Looks up the favourite state of a quote id through FavoriteQuoteDao, held as the bound receiver,
 * so each id gets its own Boolean stream.
 */
final class QuoteFavoriteReference extends p.g0.d.m_2 implements p.g0.c.l_2<String, m.a.h_2<Boolean>> {
  @Override
  public final String getName() {
    return "isQuoteFavoriteFlowable";
  }

  @Override
  public final p.k0.d_2 n() {
    return p.g0.d.d0.b(FavoriteQuoteDao.class);
  }

  @Override
  public final String p() {
    return "isQuoteFavoriteFlowable(Ljava/lang/String;)Lio/reactivex/Flowable;";
  }

  QuoteFavoriteReference(FavoriteQuoteDao receiver) {
    super(1, receiver);
  }

  @Override
  public final m.a.h_2<Boolean> f(String str) {
    p.g0.d.p_2.h(str, "p1");
    // The receiver is the DAO passed to the constructor, so the cast holds for every instance made
    // here.
    return ((FavoriteQuoteDao) this.g_4).isQuoteFavoriteFlowable(str);
  }
}
