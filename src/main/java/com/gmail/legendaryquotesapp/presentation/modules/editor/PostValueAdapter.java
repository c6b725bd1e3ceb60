/*
 * Kotlin function reference bound to a MutableLiveData receiver, used to post each thumbnails map
 * from the render pipeline. The generic invoke forwards to the typed one and returns Unit. The
 * typed one calls postValue, which LiveData accepts from any thread.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PostValueAdapter extends FunctionReference implements Function1 {
  public Object invoke(Object value) {
    this.invoke((Map) value);
    return Unit.INSTANCE;
  }

  public final void invoke(Map thumbnails) {
    ((MutableLiveData) this.receiver).postValue(thumbnails);
  }

  public final String getName() {
    return "postValue";
  }

  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
  }

  public final String getSignature() {
    return "postValue(Ljava/lang/Object;)V";
  }

  /**
   * The live data passed to super becomes this.receiver, which invoke casts back to
   * MutableLiveData.
   */
  PostValueAdapter(MutableLiveData liveData) {
    super(1, liveData);
  }
}
