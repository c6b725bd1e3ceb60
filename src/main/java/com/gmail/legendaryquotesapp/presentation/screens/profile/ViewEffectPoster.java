/*
 * A function-reference object bound to a SingleEventLiveData that posts each ProfileEvent it
 * receives. The view model uses it to deliver the ShowBilling event from the membership action.
 * The name, owner and signature getters only describe the bound postValue for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.livedata.SingleEventLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class ViewEffectPoster
  extends FunctionReference
  implements Function1 {
  ViewEffectPoster(SingleEventLiveData liveData) {
    super(1, liveData);
  }

  @NotNull
  @Override
  public final String getName() {
    return "postValue";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(SingleEventLiveData.class);
  }

  @NotNull
  @Override
  public final String getSignature() {
    return "postValue(Ljava/lang/Object;)V";
  }

  @Override
  public Object invoke(Object value) {
    // The value must be a ProfileEvent, or the cast throws ClassCastException.
    this.postViewEffect((ProfileEvent) value);
    return Unit.INSTANCE;
  }

  /**
   * Forwards to postValue, so events can be posted from whichever thread the billing chain ends
   * on.
   */
  public final void postViewEffect(@NotNull ProfileEvent p1) {
    ((SingleEventLiveData) this.receiver).postValue(p1);
  }
}
