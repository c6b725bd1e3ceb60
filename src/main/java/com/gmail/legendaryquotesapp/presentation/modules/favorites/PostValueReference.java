/*
 * Kotlin function reference to MutableLiveData.postValue, bound to the LiveData passed to the
 * constructor. invoke casts each value to FavoritesViewState and posts it. getName, getOwner and
 * getSignature describe postValue for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PostValueReference extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object viewState) {
    this.postViewState((FavoritesViewState)viewState);
    return Unit.INSTANCE;
  }

  /**
   * receiver is the bound LiveData; postValue may be called from any thread, and the value is
   * delivered on the main thread.
   */
  public final void postViewState(FavoritesViewState viewState) {
    ((MutableLiveData)this.receiver).postValue(viewState);
  }

  @Override
  public final String getName() {
    return "postValue";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
  }

  @Override
  public final String getSignature() {
    return "postValue(Ljava/lang/Object;)V";
  }

  /**
   * Arity 1, with the LiveData as the bound receiver.
   */
  PostValueReference(MutableLiveData liveData) {
    super(1, liveData);
  }
}
