/*
 * Copies the editor project kind into the view-state builder's tool context; the view model pairs
 * this shared instance with its project-kind stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToolContextMapper extends Lambda implements Function2 {
    public static final ToolContextMapper instance = new ToolContextMapper();

    ToolContextMapper() {
        super(2);
    }

    /**
     * This is the only setter of toolContext in the pipeline, so Builder.build fails until this
     * source has emitted at least once.
     */
    public final void invoke(EditorTextPropertiesViewState.Builder builder, EditorProjectKind editorProjectKind) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        Intrinsics.checkParameterIsNotNull(editorProjectKind, "it");
        builder.setToolContext(editorProjectKind);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((EditorTextPropertiesViewState.Builder) obj, (EditorProjectKind) obj2);
        return Unit.INSTANCE;
    }
}
