/*
 * A Kotlin function reference to MutableLiveData.postValue, bound to one LiveData, that serves as
 * the callback publishing each render result of the preview stream. invoke casts the item to
 * Option, posts it and returns Unit. postValue hands the value over to the main thread, so the
 * callback can run on whatever thread the Rx chain emits on.
 */
package com.gmail.legendaryquotesapp.presentation.screens.preview;

import androidx.lifecycle.MutableLiveData;

import app.render.RenderData;

import arrow.core.Option;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

final class PostValueFunction extends FunctionReference implements Function1 {
    public final void postRenderData(Option<RenderData> renderData) {
        ((MutableLiveData) receiver).postValue(renderData);
    }

    PostValueFunction(MutableLiveData liveData) {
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
    public Object invoke(Object obj) {
        postRenderData((Option) obj);
        return Unit.INSTANCE;
    }
}
