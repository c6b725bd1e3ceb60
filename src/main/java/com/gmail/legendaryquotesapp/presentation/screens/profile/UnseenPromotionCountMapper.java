/*
 * A function-reference object bound to a PromotionRepository that turns a map of purchased flags
 * into a stream of unseen promotion counts. The view model applies it in switchMap, so each new
 * map replaces the previous count stream. The getters only describe the bound function for
 * reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import app.promotion.domain.PromotionRepository;

import io.reactivex.Flowable;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class UnseenPromotionCountMapper
  extends FunctionReference
  implements Function1 {
  UnseenPromotionCountMapper(PromotionRepository promotionRepository) {
    super(1, promotionRepository);
  }

  @NotNull
  @Override
  public final String getName() {
    return "getUnseenProfilePromotionCount";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(PromotionRepository.class);
  }

  @NotNull
  @Override
  public final String getSignature() {
    return "getUnseenProfilePromotionCount(Ljava/util/Map;)Lio/reactivex/Flowable;";
  }

  @NotNull
  public final Flowable getUnseenPromotionCount(@NotNull Map<String, Boolean> p1) {
    // The repository method actually called is observeUnseenCounts, with the flag map passed on
    // unchanged.
    return ((PromotionRepository) this.receiver).observeUnseenCounts(p1);
  }

  @Override
  public Object invoke(Object value) {
    // The value must be a Map, which ProductStatusMapper supplies upstream.
    return this.getUnseenPromotionCount((Map) value);
  }
}
