/*
 * Function reference to MutableLiveData.postValue, bound to one LiveData instance: invoking it
 * with a view state posts that state. getName, getSignature and getOwner describe the referenced
 * method for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class LiveDataPoster extends FunctionReference implements Function1 {

    LiveDataPoster(MutableLiveData androidxLifecycleLiveData) {
        // Arity 1; the given LiveData becomes the bound receiver used by invoke.
        super(1, androidxLifecycleLiveData);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((EditorTextPropertiesViewState) obj);
        return Unit.INSTANCE;
    }

    /**
     * postValue hands the value to the main thread, so this can run on an Rx worker thread; if
     * several posts arrive before dispatch, only the last value is delivered.
     */
    public final void invoke(EditorTextPropertiesViewState editorTextPropertiesViewState) {
        ((MutableLiveData) this.receiver).postValue(editorTextPropertiesViewState);
    }

    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }
}
