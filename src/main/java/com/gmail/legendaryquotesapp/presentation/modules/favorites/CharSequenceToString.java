/*
 * Wraps CharSequence.toString as a one-argument Kotlin function, so a stream of CharSequence text
 * changes can be mapped to Strings. The one shared INSTANCE keeps no state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CharSequenceToString extends FunctionReference implements Function1 {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    CharSequenceToString() {
        super(1);
    }

    @Override
    public final String getName() {
        return "toString";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CharSequence.class);
    }

    @Override
    public final String getSignature() {
        return "toString()Ljava/lang/String;";
    }

    @Override
    public final Object invoke(Object charSequence) {
        // A non-CharSequence argument fails here with ClassCastException, and a null argument
        // fails with NullPointerException on the toString call below.
        return invoke((CharSequence) charSequence);
    }

    public final String invoke(CharSequence charSequence) {
        return charSequence.toString();
    }
}
