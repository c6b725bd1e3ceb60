/*
 * Function reference to Option.isDefined that reports whether a note lookup found a note.
 * FavoriteQuotesViewModel.updateQuoteState uses it to turn the first result of findQuoteNote into
 * its hasNote flag. The reflection getters name the referenced member and its owner class.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import app.notes.Note;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

 final class DefinedChecker extends FunctionReference implements Function1 {
    public static final DefinedChecker INSTANCE = new DefinedChecker();

     @Override
     public Object invoke(Object value) {
        // The incoming value is cast to arrow.core.Option, so a different type fails here with
        // ClassCastException before isDefined runs.
        return isDefined((arrow.core.Option)value);
    }


     public final boolean isDefined( arrow.core.Option<? extends Note> $this$isDefined) {
        // Rejects a null Option up front; an empty Option is valid input and yields false.
        Intrinsics.checkParameterIsNotNull($this$isDefined, "p1");
        // True only when the Option holds a Note, so Some(note) gives true and None gives false.
        return $this$isDefined.isDefined();
    }

    DefinedChecker() {
        super(1);
    }

     public final String getName() {
        return "isDefined";
    }

     public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(arrow.core.Option.class);
    }

     public final String getSignature() {
        return "isDefined()Z";
    }
}
