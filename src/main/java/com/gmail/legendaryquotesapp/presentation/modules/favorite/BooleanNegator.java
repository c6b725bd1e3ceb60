/*
 * Function reference to Boolean.not, used by FavoriteQuotesViewModel.toggleLike to flip the
 * current liked flag inside an Rx map. The shared INSTANCE is stateless; getName, getOwner and
 * getSignature describe the referenced function for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

 final class BooleanNegator extends FunctionReference implements Function1 {
    public static final BooleanNegator INSTANCE = new BooleanNegator();

    @Override
    public Object invoke(Object value) {
        return not(((Boolean)value).booleanValue());
    }

    public final boolean not(boolean $this$not) {
        // XOR with true inverts the flag: true ^ true is false, and false ^ true is true.
        return $this$not ^ true;
    }

    BooleanNegator() {
        super(1);
    }

     public final String  getName() {
        return "not";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(boolean.class);
    }

     public final String getSignature() {
        return "not()Z";
    }
}
