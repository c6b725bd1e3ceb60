/*
 * Function object that posts a view state to the MutableLiveData it was built with.
 * ViewStateSubscriber uses it so that each emitted state reaches the LiveData observers.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStatePoster extends FunctionReference implements Function1 {
    ViewStatePoster(MutableLiveData mutableLiveData) {
        super(1, mutableLiveData);
    }

    public final String getName() {
        return "postValue";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // The cast fails for anything other than EditorIconPropertiesViewState.
        return invoke((EditorIconPropertiesViewState) p1);
    }

    public final Unit invoke(EditorIconPropertiesViewState editorIconPropertiesViewState) {
        ((MutableLiveData) this.receiver).postValue(editorIconPropertiesViewState);
        return Unit.INSTANCE;
    }
}
