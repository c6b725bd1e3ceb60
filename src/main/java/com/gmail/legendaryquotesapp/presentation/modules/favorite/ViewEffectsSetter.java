/*
 * Function reference bound to a SingleEventLiveData that sets each FavoriteQuotesAction on it with
 * setValue. FavoriteQuotesViewModel uses it as the final consumer of setQuoteAsCurrent. Unlike
 * StatePoster, it sets the value directly instead of posting it, and it rejects a null action.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import app.livedata.SingleEventLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewEffectsSetter extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object value) {
        // Returns Unit to satisfy Function1 after setting the action.
        setValue((FavoriteQuotesAction) value);
        return Unit.INSTANCE;
    }

    public final void setValue(  FavoriteQuotesAction p1) {
        // A null action fails here, before the LiveData is touched.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((SingleEventLiveData) this.receiver).setValue(p1);
    }

    ViewEffectsSetter(SingleEventLiveData viewEffects) {
        // The action channel becomes the bound receiver, so every call targets that one
        // SingleEventLiveData.
        super(1, viewEffects);
    }

    public final String getName() {
        return "setValue";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SingleEventLiveData.class);
    }

    public final String getSignature() {
        return "setValue(Ljava/lang/Object;)V";
    }
}
