/*
 * Function reference that posts each view state to the given MutableLiveData, using postValue so
 * it can be called from any thread. It holds the LiveData as its receiver, and invoke casts its
 * argument to EditorShapePropertiesViewState before posting. The name and signature methods only
 * describe the referenced postValue for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PostValueReference extends FunctionReference implements Function1 {
   @Override
   public Object invoke(Object state) {
      this.postViewState((EditorShapePropertiesViewState)state);
      return Unit.INSTANCE;
   }

   /**
    * postValue delivers the state on the main thread; if several states are posted before that
    * runs, only the last one reaches observers.
    */
   public final void postViewState(EditorShapePropertiesViewState state) {
      ((MutableLiveData)this.receiver).postValue(state);
   }

   PostValueReference(MutableLiveData liveData) {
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
}
