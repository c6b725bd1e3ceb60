/*
 * Function object bound to one SingleEventLiveData that posts each WidgetEditorAction to it.
 * Wrapped in FunctionConsumer, it receives the delayed preview action when edit mode is turned on.
 * A null action throws before posting, and the name, owner and signature only describe postValue
 * for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import app.livedata.SingleEventLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewEffectsPostValueReference extends FunctionReference implements Function1 {
  public final void post(WidgetEditorAction p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    ((SingleEventLiveData) this.receiver).postValue(p1);
  }

  @Override
  public Object invoke(Object p1) {
    this.post((WidgetEditorAction) p1);
    return Unit.INSTANCE;
  }

  @Override
  public final String getName() {
    return "postValue";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(SingleEventLiveData.class);
  }

  @Override
  public final String getSignature() {
    return "postValue(Ljava/lang/Object;)V";
  }

  ViewEffectsPostValueReference(SingleEventLiveData liveData) {
    super(1, liveData);
  }
}
