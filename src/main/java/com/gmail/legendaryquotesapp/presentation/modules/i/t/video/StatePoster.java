/*
 * Kotlin function reference bound to one MutableLiveData that forwards each value to postValue, so
 * it can be handed to ConsumerAdapter as a one-argument function.
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.video;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class StatePoster extends FunctionReference implements Function1 {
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
   public Object invoke(Object value) {
      // The value is cast to VideosViewState first, so any other non-null type fails with
      // ClassCastException before it reaches the LiveData.
      this.postState((VideosViewState)value);
      return Unit.INSTANCE;
   }

   public final void postState(VideosViewState state) {
      ((MutableLiveData)this.receiver).postValue(state);
   }

   StatePoster(MutableLiveData liveData) {
      // Arity 1, with the live data kept as the bound receiver that postState writes to.
      super(1, liveData);
   }
}
