package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quotes.model.FavoriteQuoteDao;

/**
 * Looks up the favourite state of a quote id through FavoriteQuoteDao, held as the bound receiver,
 * so each id gets its own Boolean stream.
 */
final class QuoteFavoriteReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1<String, io.reactivex.Flowable<Boolean>> {
  @Override
  public final String getName() {
    return "isQuoteFavoriteFlowable";
  }

  @Override
  public final kotlin.reflect.KDeclarationContainer n() {
    return kotlin.jvm.internal.Reflection.b(FavoriteQuoteDao.class);
  }

  @Override
  public final String p() {
    return "isQuoteFavoriteFlowable(Ljava/lang/String;)Lio/reactivex/Flowable;";
  }

  QuoteFavoriteReference(FavoriteQuoteDao receiver) {
    super(1, receiver);
  }

  @Override
  public final io.reactivex.Flowable<Boolean> f(String str) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "p1");
    // The receiver is the DAO passed to the constructor, so the cast holds for every instance made
    // here.
    return ((FavoriteQuoteDao) this.g_4).isQuoteFavoriteFlowable(str);
  }
}
