/*
 * Zero-argument function reference to the Builder constructor; StateBuilder calls it to get a
 * fresh EditorTextPropertiesViewState.Builder. The name, signature and owner describe that
 * constructor for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStateBuilderConstructor extends FunctionReference implements Function0 {
    public static final ViewStateBuilderConstructor instance = new ViewStateBuilderConstructor();

    ViewStateBuilderConstructor() {
        super(0);
    }

    @Override
    public final EditorTextPropertiesViewState.Builder invoke() {
        return new EditorTextPropertiesViewState.Builder();
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorTextPropertiesViewState.Builder.class);
    }

    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
