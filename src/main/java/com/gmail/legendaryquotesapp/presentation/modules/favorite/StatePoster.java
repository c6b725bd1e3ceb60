/*
 * Function reference bound to a MutableLiveData that forwards each view state to postValue. The
 * view model subscribes it to the built state flow. Since postValue hands the value to the main
 * thread, states emitted on any thread reach observers, though only the latest of several quick
 * posts is delivered.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class StatePoster extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object value) {
        // Returns Unit because the Function1 contract needs a result even though posting has none.
        postValue((FavoriteQuotesListViewState) value);
        return Unit.INSTANCE;
    }

    /**
     * No null check here, so a null state is posted as it is.
     */
    public final void postValue( FavoriteQuotesListViewState p1) {
        ((MutableLiveData) this.receiver).postValue(p1);
    }

    StatePoster(MutableLiveData state) {
        // The LiveData becomes the bound receiver, which postValue reads back through receiver.
        super(1, state);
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
}
