/*
 * Supplier of an empty EditorIconPropertiesViewState.Builder, handed to the StateBuilder as its
 * builder factory.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewStateConstructor extends FunctionReference
        implements Function0 {
    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final ViewStateConstructor INSTANCE = new ViewStateConstructor();

    ViewStateConstructor() {
        super(0);
    }

    public final String getName() {
        return "<init>";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorIconPropertiesViewState.Builder.class);
    }

    public final String getSignature() {
        return "<init>()V";
    }

    /**
     * Returns a new builder on each call, so no partial state is shared between builds.
     */
    public final EditorIconPropertiesViewState.Builder invoke() {
        return new EditorIconPropertiesViewState.Builder();
    }
}
