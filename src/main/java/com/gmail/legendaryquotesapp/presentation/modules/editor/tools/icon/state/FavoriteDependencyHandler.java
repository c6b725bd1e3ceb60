/*
 * Function object that forwards a Boolean to onFavoriteQuoteDependencyChange of the view model it
 * was built with. The fragment passes it to FunctionSubscriber as the target of the switch
 * changes.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FavoriteDependencyHandler extends FunctionReference implements Function1 {
    FavoriteDependencyHandler(EditorIconPropertiesViewModel editorIconPropertiesViewModel) {
        super(1, editorIconPropertiesViewModel);
    }

    public final String getName() {
        return "onFavoriteQuoteDependencyChange";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorIconPropertiesViewModel.class);
    }

    public final String getSignature() {
        return "onFavoriteQuoteDependencyChange(Z)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing means a null argument would throw before the view model is reached.
        return invoke((Boolean) p1);
    }

    public final Unit invoke(Boolean favoriteReaction) {
        ((EditorIconPropertiesViewModel) this.receiver).onFavoriteQuoteDependencyChange(favoriteReaction);
        return Unit.INSTANCE;
    }
}
