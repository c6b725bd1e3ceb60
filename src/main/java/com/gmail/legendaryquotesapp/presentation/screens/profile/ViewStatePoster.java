/*
 * A function-reference object bound to a MutableLiveData that posts each ProfileViewState built by
 * the view model's StateBuilder. The name, owner and signature getters only describe the bound
 * postValue for reflection, and invoke does the posting.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class ViewStatePoster
  extends FunctionReference
  implements Function1 {
  ViewStatePoster(MutableLiveData liveData) {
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
    // The value must be a ProfileViewState, or the cast throws ClassCastException.
    this.postViewState((ProfileViewState) value);
    return Unit.INSTANCE;
  }

  /**
   * postValue hands the state over to the main thread, so this may run on whichever thread the
   * state stream emits on.
   */
  public final void postViewState(ProfileViewState p1) {
    ((MutableLiveData) this.receiver).postValue(p1);
  }
}
