/*
 * Function reference bound to the view model's state LiveData that posts each EditorViewState from
 * the built state stream with postValue. Observers receive states on the main thread, and only the
 * newest of several rapid states may reach them.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

final class StatePoster extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  @Override
  public Object invoke(Object o) {
    invoke((EditorViewState) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(EditorViewState editorViewState) {
    ((androidx.lifecycle.MutableLiveData) this.receiver).postValue(editorViewState);
  }

  StatePoster(androidx.lifecycle.MutableLiveData data) {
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
