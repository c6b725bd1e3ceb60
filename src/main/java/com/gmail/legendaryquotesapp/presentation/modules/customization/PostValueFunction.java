/*
 * Kotlin function reference bound to a MutableLiveData's postValue. The view model uses it as the
 * subscriber that pushes each CustomizationViewState into its LiveData, and the receiver passed to
 * the constructor is that target LiveData.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PostValueFunction extends FunctionReference implements Function1 {
    PostValueFunction(MutableLiveData mutableLiveData) {
        super(1, mutableLiveData);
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

    public Unit invoke(CustomizationViewState customizationViewState) {
        post(customizationViewState);
        return Unit.INSTANCE;
    }

    /**
     * postValue hands the value to the main thread. If several values are posted before it runs,
     * observers see only the last one.
     */
    public final void post(CustomizationViewState state) {
        ((MutableLiveData) this.receiver).postValue(state);
    }

    /**
     * Bridge for the untyped Function1 interface. An argument that is not a CustomizationViewState
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((CustomizationViewState) p1);
    }
}
