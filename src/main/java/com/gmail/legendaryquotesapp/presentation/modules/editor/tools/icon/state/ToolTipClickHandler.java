/*
 * Zero-argument function object that calls onActionToolTipClicked on its view model. The element
 * actions layout invokes it when the action tooltip is clicked.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ToolTipClickHandler extends FunctionReference implements Function0 {
    ToolTipClickHandler(EditorIconPropertiesViewModel editorIconPropertiesViewModel) {
        super(0, editorIconPropertiesViewModel);
    }

    public final String getName() {
        return "onActionToolTipClicked";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorIconPropertiesViewModel.class);
    }

    public final String getSignature() {
        return "onActionToolTipClicked()V";
    }

    /**
     * The receiver was set in the constructor, so every call targets that one view model instance.
     */
    public final Unit invoke() {
        ((EditorIconPropertiesViewModel) this.receiver).onActionToolTipClicked();
        return Unit.INSTANCE;
    }
}
