/*
 * Bound Kotlin reference to MutableLiveData.postValue, letting an Rx consumer push each
 * BooksViewState into the view model's LiveData.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class LiveDataPoster extends FunctionReference implements Function1 {
    LiveDataPoster(MutableLiveData liveData) {
        // Arity is 1, and the LiveData becomes the bound receiver that postValue later reads.
        super(1, liveData);
    }

    @Override
    public Object invoke(Object item) {
        // The unchecked cast throws ClassCastException if an item other than a BooksViewState is
        // emitted.
        postValue((BooksViewState) item);
        return Unit.INSTANCE;
    }

    public final void postValue(BooksViewState booksViewState) {
        ((MutableLiveData) this.receiver).postValue(booksViewState);
    }

    @Override
    public final String getName() {
        // Name, owner and signature describe MutableLiveData.postValue for reflection and are not
        // used to make the call.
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
