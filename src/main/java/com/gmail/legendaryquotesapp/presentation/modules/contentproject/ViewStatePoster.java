/*
 * Bound reference to MutableLiveData.postValue that delivers each ProjectsViewState built by the
 * view model's stream to its state live data.
 */
package com.gmail.legendaryquotesapp.presentation.modules.contentproject;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStatePoster extends FunctionReference implements Function1 {

      ViewStatePoster(MutableLiveData liveData) {
         super(1, liveData);
      }

    @Override
      public final String getName() {
         return "postValue";
      }

    /**
     * Owner, name and signature only describe postValue for Kotlin reflection; invoke calls it
     * directly.
     */
    @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
      }

    @Override
      public final String getSignature() {
         return "postValue(Ljava/lang/Object;)V";
      }

      /**
       * postValue hands the value to the main thread, so the stream may emit on any thread; if
       * several states arrive before the main thread runs, observers see only the latest.
       */
      public final void postToViewState(ProjectsViewState state) {
         ((MutableLiveData) this.receiver).postValue(state);
      }

    @Override
      public Object invoke(Object state) {
         // An argument that is not a ProjectsViewState throws ClassCastException before anything
         // is posted.
         this.postToViewState((ProjectsViewState) state);
        return Unit.INSTANCE;
    }
}
