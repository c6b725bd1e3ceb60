/*
 * Bound reference to a MutableLiveData's postValue, used as the view model's sink for built
 * states. postValue hands each value to the main thread, so the state stream may emit on any
 * thread. If several values arrive before the main thread runs, observers see only the last.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStatePoster extends FunctionReference implements Function1 {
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

    /**
     * The LiveData becomes the reference's receiver, which postViewState reads back.
     */
    ViewStatePoster(MutableLiveData liveData) {
        super(1, liveData);
    }

    @Override
    public Object invoke(Object state) {
        postViewState((EditorIconColorViewState) state);
        return Unit.INSTANCE;
    }

    public final void postViewState(EditorIconColorViewState editorIconColorViewState) {
        ((MutableLiveData) this.receiver).postValue(editorIconColorViewState);
    }
}
