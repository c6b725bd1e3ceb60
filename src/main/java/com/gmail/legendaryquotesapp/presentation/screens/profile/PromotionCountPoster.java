/*
 * A function-reference object bound to a MutableLiveData that posts each map of promotion type to
 * unseen count. The view model's promotion subscription calls invoke for every map the repository
 * emits. The name, owner and signature getters only describe the bound postValue for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class PromotionCountPoster
  extends FunctionReference
  implements Function1 {
  PromotionCountPoster(MutableLiveData liveData) {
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
    this.postPromotionCount((Map) value);
    return Unit.INSTANCE;
  }

  /**
   * postValue hands the map over to the main thread, so this may be called from whichever thread
   * the promotion stream uses.
   */
  public final void postPromotionCount(Map<PromotionType, Integer> p1) {
    ((MutableLiveData) this.receiver).postValue(p1);
  }
}
