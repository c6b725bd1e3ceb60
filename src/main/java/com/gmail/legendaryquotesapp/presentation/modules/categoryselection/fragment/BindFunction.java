/*
 * Wraps a CategoryListBinder as a Kotlin function reference, so each CategorySelectionData passed
 * to invoke is bound into that binder.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection.fragment;

import categoryselection.CategoryListBinder;
import categoryselection.CategorySelectionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BindFunction extends FunctionReference implements Function1 {
    BindFunction(CategoryListBinder binder) {
        // Arity is 1 and the binder becomes the bound receiver, which bind later casts back.
        super(1, binder);
    }

    @Override
    public Object invoke(Object data) {
        // Any input that is not CategorySelectionData fails here with ClassCastException, and Unit
        // is returned to meet the Function1 contract.
        bind((CategorySelectionData) data);
        return Unit.INSTANCE;
    }

    public final void bind(CategorySelectionData data) {
        ((CategoryListBinder) receiver).bind(data);
    }

    /**
     * The name, owner and signature describe the referenced member for Kotlin reflection and do
     * not change what invoke does.
     */
    @Override
    public final String getName() {
        return "bind";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CategoryListBinder.class);
    }

    @Override
    public final String getSignature() {
        return "bind(Lcom/gmail/legendaryquotesapp/presentation/components/categories/selection/CategorySelectionData;)V";
    }
}
