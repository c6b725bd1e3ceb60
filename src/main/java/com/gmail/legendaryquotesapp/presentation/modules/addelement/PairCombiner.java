/*
 * Function reference to the kotlin.Pair constructor that joins a project id and a pointer
 * position, with both arguments null-checked. The view model uses it in combineLatest and then
 * destructures the pair with component1 and component2. getName and getSignature name the
 * constructor.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import android.graphics.PointF;

final class PairCombiner extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function2 {
  public static final PairCombiner INSTANCE = new PairCombiner();

  public final kotlin.Pair<String, PointF> invoke(String p1, PointF p2) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p2, "p2");
    return new kotlin.Pair<>(p1, p2);
  }


  @Override
  public Object invoke(Object p1, Object p2) {
    return invoke((String) p1, (PointF) p2);
  }

  PairCombiner() {
    super(2);
  }


  @Override
  public final String getName() {
    return "<init>";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.Pair.class);
  }


  @Override
  public final String getSignature() {
    return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
  }
}
