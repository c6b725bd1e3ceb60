/*
 * A function reference bound to a MutableLiveData that forwards each built
 * WidgetTemplatesViewState to postValue. The view model subscribes its state Observable through
 * it. Because postValue hands the value to the main thread, states can be built on any thread. If
 * several states are posted before the main thread runs, observers see only the last one.
 */
package com.gmail.legendaryquotesapp.presentation.modules.widgettemplates;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class StateLiveDataPoster extends FunctionReference implements Function1 {
   StateLiveDataPoster(MutableLiveData liveData) {
      super(1, liveData);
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

   @Override
   public Object invoke(Object p1) {
      // Any emitted object that is not a WidgetTemplatesViewState fails this cast inside the
      // subscription.
      this.postValue((WidgetTemplatesViewState) p1);
      return Unit.INSTANCE;
   }

   public final void postValue(WidgetTemplatesViewState state) {
      ((MutableLiveData) this.receiver).postValue(state);
   }
}
