/*
 * Forwards alignment picks from the text style fragment's alignment tool to the view model's
 * onTextAlignmentSelected. The non-null check in select rejects a missing alignment before the
 * view model sees it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class TextAlignmentFunction extends FunctionReference implements Function1 {
    TextAlignmentFunction(EditorTextStyleViewModel viewModel) {
        // Arity 1 matches Function1, and the view model becomes the receiver that select casts
        // back.
        super(1, viewModel);
    }

    @Override
    public final String getName() {
        return "onTextAlignmentSelected";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextStyleViewModel.class);
    }

    @Override
    public final String getSignature() {
        // This is a JVM descriptor: it takes one EditorTextAlignment and returns void.
        return "onTextAlignmentSelected(Lcom/gmail/legendaryquotesapp/presentation/components/editor/text/EditorTextAlignment;)V";
    }

    public final void select(EditorTextAlignment p1) {
        // Throws on null, so onTextAlignmentSelected only ever receives a real alignment.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((EditorTextStyleViewModel) this.receiver).onTextAlignmentSelected(p1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument passes the cast and is then rejected in select. An argument of another
        // type throws ClassCastException here.
        select((EditorTextAlignment) obj);
        return Unit.INSTANCE;
    }
}
