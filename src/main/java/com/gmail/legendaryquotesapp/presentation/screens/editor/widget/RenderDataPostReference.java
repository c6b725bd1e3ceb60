/*
 * Kotlin function object bound to one MutableLiveData that forwards each Option<RenderData> to its
 * postValue. Wrapped in FunctionConsumer, it is the view model's render stream subscriber.
 * postValue hands the value to the main thread, so the stream may emit from any thread; the name,
 * owner and signature only describe postValue for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import androidx.lifecycle.MutableLiveData;

import arrow.core.Option;
import app.render.RenderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RenderDataPostReference extends FunctionReference implements Function1 {
  public final void post(Option<RenderData> renderData) {
    ((MutableLiveData) this.receiver).postValue(renderData);
  }

  @Override
  public Object invoke(Object p1) {
    this.post((Option) p1);
    return Unit.INSTANCE;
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

  RenderDataPostReference(MutableLiveData liveData) {
    super(1, liveData);
  }
}
