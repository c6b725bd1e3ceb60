/*
 * Function object bound to one MutableLiveData that posts each built WidgetEditorViewState to it.
 * Through FunctionConsumer it subscribes to the view model's state stream. postValue hands the
 * value to the main thread, and the remaining members only describe postValue for Kotlin
 * reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStatePostReference extends FunctionReference implements Function1 {
  public final void post(WidgetEditorViewState state) {
    ((MutableLiveData) this.receiver).postValue(state);
  }

  @Override
  public Object invoke(Object p1) {
    this.post((WidgetEditorViewState) p1);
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

  ViewStatePostReference(MutableLiveData liveData) {
    super(1, liveData);
  }
}
