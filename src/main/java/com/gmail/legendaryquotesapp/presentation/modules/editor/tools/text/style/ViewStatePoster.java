/*
 * A bound function reference that forwards each TextStyleViewState to the MutableLiveData given to
 * its constructor, which is stored as the reference's receiver. getName, getOwner and getSignature
 * describe MutableLiveData.postValue to Kotlin reflection only.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class ViewStatePoster extends FunctionReference implements Function1
{
  @Override
  public Object invoke(final Object state) {
    this.postState((TextStyleViewState) state);
    return Unit.INSTANCE;
  }
  
  /**
   * postValue may be called from any thread, and LiveData delivers the value on the main thread;
   * if several states arrive before delivery, observers receive only the latest.
   */
  public final void postState(final TextStyleViewState textStyleViewState) {
    ((MutableLiveData)this.receiver).postValue(textStyleViewState);
  }
  
  ViewStatePoster(final MutableLiveData liveData) {
    // Arity 1, with the LiveData bound as the receiver that postState casts back.
    super(1, liveData);
  }
  
  @Override
  public final String getName() {
    return "postValue";
  }
  
  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
  }
  
  @Override
  public final String getSignature() {
    return "postValue(Ljava/lang/Object;)V";
  }
}
