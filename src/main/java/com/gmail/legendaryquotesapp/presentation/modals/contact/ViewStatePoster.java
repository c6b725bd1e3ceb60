/*
 * Binds MutableLiveData.postValue to the view-state live data as a one-argument Kotlin function.
 * ContactViewModel wraps it in ConsumerWrapper so each state built by StateBuilder is posted.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Reference to {@link MutableLiveData#postValue} for view states.
 */
final class ViewStatePoster extends FunctionReference implements Function1 {

    ViewStatePoster(MutableLiveData<ContactViewState> liveData) {
        // The live data becomes the bound receiver, which postViewState casts back from the
        // inherited receiver field.
        super(1, liveData);
    }

    @Override
    public Object invoke(Object value) {
        postViewState((ContactViewState) value);
        return Unit.INSTANCE;
    }

    /**
     * postValue delivers on the main thread. If several states are posted before it runs,
     * observers receive only the last one.
     */
    public final void postViewState(ContactViewState state) {
        ((MutableLiveData) receiver).postValue(state);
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
