/*
 * Wraps MutableLiveData.postValue as a Function1 reference bound to one LiveData instance. The
 * view model's state stream can therefore hand each built state to that LiveData through
 * StyleStateSubscriber. getName, getOwner and getSignature describe the referenced postValue
 * method for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PostViewStateReference extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        // Returns Unit, so the non-null result check in StyleStateSubscriber passes.
        postValue((EditorImageStyleViewState) o);
        return Unit.INSTANCE;
    }

    public final void postValue(EditorImageStyleViewState viewState) {
        ((MutableLiveData) receiver).postValue(viewState);
    }

    /**
     * The given LiveData becomes the bound receiver that postValue casts and calls; 1 is the
     * function's arity.
     */
    PostViewStateReference(MutableLiveData liveData) {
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
