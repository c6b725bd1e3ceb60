/*
 * A bound no-argument callable over an EditorTextPropertiesViewModel that the fragment subscribes
 * to events from the current-author radio button. Each invoke calls toggleAuthor on the view model
 * and returns Unit.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CurrentAuthorSelectedAdapter extends FunctionReference implements Function0 {
    CurrentAuthorSelectedAdapter(EditorTextPropertiesViewModel editorTextPropertiesViewModel) {
        // Arity 0, with the view model kept as the receiver for later calls.
        super(0, editorTextPropertiesViewModel);
    }

    @Override
    public Object invoke() {
        dispatchCurrentAuthorSelected();
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextPropertiesViewModel.class);
    }

    @Override
    public final String getName() {
        return "onCurrentAuthorSelected";
    }

    @Override
    public final String getSignature() {
        return "onCurrentAuthorSelected()V";
    }

    /**
     * Casts the stored receiver back to the view model. The cast holds because the constructor
     * accepts only that type.
     */
    public final void dispatchCurrentAuthorSelected() {
        ((EditorTextPropertiesViewModel) this.receiver).toggleAuthor();
    }
}
