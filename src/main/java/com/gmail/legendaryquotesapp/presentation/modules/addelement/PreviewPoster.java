/*
 * Function reference bound to a MutableLiveData that posts each RenderData it receives. The view
 * model subscribes it to the sampled preview stream, and postValue carries values produced on the
 * single scheduler to observers on the main thread.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.render.RenderData;

final class PreviewPoster extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  @Override
  public Object invoke(Object o) {
    invoke((RenderData) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(RenderData renderData) {
    ((androidx.lifecycle.MutableLiveData) this.receiver).postValue(renderData);
  }

  PreviewPoster(androidx.lifecycle.MutableLiveData data) {
    super(1, data);
  }


  @Override
  public final String getName() {
    return "postValue";
  }


  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.lifecycle.MutableLiveData.class);
  }


  @Override
  public final String getSignature() {
    return "postValue(Ljava/lang/Object;)V";
  }
}
