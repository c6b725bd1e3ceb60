/*
 * A function bound to one MutableLiveData that posts each HomeViewState it receives. Wrapped in
 * ConsumerAdapter, it is the subscriber that moves built states into the home view model's state.
 * The bound live data is kept as the reference's receiver.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Reference to {@code MutableLiveData.postValue} bound to a live data.
 */
final class LiveDataPostRef extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object p_0) {
    postState((HomeViewState) p_0);
    // Returning Unit keeps ConsumerAdapter's non-null result check from throwing.
    return Unit.INSTANCE;
  }

  /**
   * postValue works from any thread; observers get the value later on the main thread, and if
   * several posts arrive before then, only the last one is delivered.
   */
  public final void postState(HomeViewState p1) {
    ((MutableLiveData) receiver).postValue(p1);
  }

  LiveDataPostRef(MutableLiveData mutable) {
    super(1, mutable);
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
}
