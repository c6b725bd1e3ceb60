/*
 * A function-reference object bound to a MutableLiveData that posts each inbox count it receives.
 * The view model's inbox subscription calls invoke once for every distinct count. The getters only
 * describe the bound postValue for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class InboxCountPoster
  extends FunctionReference
  implements Function1 {
  InboxCountPoster(MutableLiveData liveData) {
    super(1, liveData);
  }

  @NotNull
  @Override
  public final String getName() {
    return "postValue";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
  }

  @NotNull
  @Override
  public final String getSignature() {
    return "postValue(Ljava/lang/Object;)V";
  }

  @Override
  public Object invoke(Object value) {
    this.postInboxCount((Integer) value);
    return Unit.INSTANCE;
  }

  /**
   * postValue hands the value over to the main thread, so this may run on whichever thread the
   * count stream emits on.
   */
  public final void postInboxCount(Integer p1) {
    ((MutableLiveData) this.receiver).postValue(p1);
  }
}
