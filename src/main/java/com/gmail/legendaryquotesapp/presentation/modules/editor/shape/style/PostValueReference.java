/*
 * Kotlin function reference that binds MutableLiveData.postValue to one live-data instance. invoke
 * casts its argument to EditorShapeStyleViewState and posts it. The name, owner and signature
 * overrides describe that target for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Reference to postValue bound to the view model's live data
final class PostValueReference
extends FunctionReference
implements Function1 {
    @Override
    public Object invoke(Object object) {
        postViewState((EditorShapeStyleViewState) object);
        return Unit.INSTANCE;
    }

    /**
     * receiver is the live data that was passed to the constructor and stored by
     * FunctionReference.
     */
    public final void postViewState(EditorShapeStyleViewState viewState) {
        ((MutableLiveData) this.receiver).postValue(viewState);
    }

    /**
     * Arity 1 and the bound receiver. This must be the live data that observers watch, or the
     * posted states go nowhere visible.
     */
    PostValueReference(MutableLiveData liveData) {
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
