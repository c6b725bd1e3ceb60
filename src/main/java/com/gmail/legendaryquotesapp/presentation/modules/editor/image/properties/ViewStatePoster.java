/*
 * Function reference to postValue bound to one MutableLiveData; used with FunctionConsumer so each
 * built state is posted to viewState.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStatePoster extends FunctionReference implements Function1 {
    /**
     * The live data is kept as the reference's bound receiver and read back in invoke.
     */
    ViewStatePoster(MutableLiveData liveData) {
        super(1, liveData);
    }

    @Override
    public Object invoke(Object o) {
        invoke((EditorImagePropertiesViewState) o);
        return Unit.INSTANCE;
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

    /**
     * postValue hands the value to the main thread; if several states are posted before it runs,
     * observers get only the latest.
     */
    public final void invoke(EditorImagePropertiesViewState state) {
        ((MutableLiveData) this.receiver).postValue(state);
    }
}
