/*
 * Bound function reference that, given a quote id, asks a FavoriteQuoteDao for a Flowable of that
 * quote's favorite status. The DAO is captured at construction as the receiver, so each instance
 * serves one DAO and can be passed wherever a Kotlin one-argument function is needed.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import app.quotes.model.FavoriteQuoteDao;

final class QuoteFavoriteReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  @Override
  public final String getName() {
    return "isFavoriteQuote";
  }

  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FavoriteQuoteDao.class);
  }

  @Override
  public final String getSignature() {
    return "isFavoriteQuote(Ljava/lang/String;)Lio/reactivex/Flowable;";
  }

  QuoteFavoriteReference(FavoriteQuoteDao receiver) {
    // Arity 1 plus the bound receiver; invoke later casts this receiver back to FavoriteQuoteDao.
    super(1, receiver);
  }

  @Override
  public Object invoke(Object o) {
    // The untyped entry point casts the argument to String, so a non-String id throws
    // ClassCastException.
    return invoke((String) o);
  }

  public final io.reactivex.Flowable<Boolean> invoke(String str) {
    // A null id throws here, before the DAO is queried.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "p1");
    return ((FavoriteQuoteDao) this.receiver).isFavoriteQuote(str);
  }
}
