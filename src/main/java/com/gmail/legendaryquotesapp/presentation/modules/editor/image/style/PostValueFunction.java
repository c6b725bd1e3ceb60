/*
 * Function reference bound to a MutableLiveData. invoke casts its argument to
 * ImageRotationViewState and posts it, so the stream's states reach LiveData observers on the main
 * thread.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class PostValueFunction extends FunctionReference implements Function1 {

    /**
     * receiver is the LiveData passed to the constructor, and postValue may be called from any
     * thread.
     */
    public final void postViewState(ImageRotationViewState imageRotationViewState) {
        ((MutableLiveData) receiver).postValue(imageRotationViewState);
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

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an ImageRotationViewState throws ClassCastException.
        postViewState((ImageRotationViewState) p1);
        return Unit.INSTANCE;
    }

    PostValueFunction(MutableLiveData liveData) {
        super(1, liveData);
    }
}
