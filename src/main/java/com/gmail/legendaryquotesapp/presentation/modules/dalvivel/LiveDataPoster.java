/*
 * A one-argument function bound to a MutableLiveData that posts each view state it receives to
 * that live data. The view model uses it as the subscriber of its state stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Reference to postValue of the bound live data.
final class LiveDataPoster extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        // An argument that is not a DalviVelViewState fails this cast with ClassCastException
        // before anything is posted.
        postState((DalviVelViewState) o);
        return Unit.INSTANCE;
    }

    public final void postState(DalviVelViewState state) {
        ((MutableLiveData) receiver).postValue(state);
    }

    LiveDataPoster(MutableLiveData liveData) {
        super(1, liveData);
    }

    /**
     * Reflection metadata that names the bound method; it does not change what invoke does.
     */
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
