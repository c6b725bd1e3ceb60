/*
 * Kotlin function reference to MutableLiveData.postValue, bound to a given LiveData as its
 * receiver. invoke casts its argument to ExploreViewState, posts it and returns Unit.
 * ExploreViewModel wraps it in ConsumerWrapperAlt to push each built state. Because postValue is
 * used, emissions may come from a background thread, and only the latest pending value may be
 * delivered.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class LiveDataPoster extends FunctionReference implements Function1 {

    public final void postState(ExploreViewState exploreViewState) {
        ((MutableLiveData)receiver).postValue(exploreViewState);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        postState((ExploreViewState)obj);
        return Unit.INSTANCE;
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

    LiveDataPoster(MutableLiveData live) {
        super(1, live);
    }


}
