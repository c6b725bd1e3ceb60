/*
 * Bound reference to `postValue` on a given `MutableLiveData`, used as the view model's sink for
 * built states. `invoke` casts the argument to `ObleLiaViewState` and posts it, so values reach
 * observers on the main thread even when emitted elsewhere. Name, owner and signature describe
 * `postValue` for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PostStateFunction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object state) {
        this.postState((ObleLiaViewState) state);
        return Unit.INSTANCE;
    }

    public final void postState(ObleLiaViewState state) {
        ((MutableLiveData) this.receiver).postValue(state);
    }

    PostStateFunction(MutableLiveData liveData) {
        super(1, liveData);
    }

    @Override
    @NonNull
    public final String getName() {
        return "postValue";
    }

    @Override
    @NonNull
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    @Override
    @NonNull
    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }
}
