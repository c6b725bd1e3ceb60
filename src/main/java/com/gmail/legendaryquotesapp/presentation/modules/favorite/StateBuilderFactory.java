/*
 * Zero-argument reference to the Builder constructor, given to StateBuilder as its builder
 * factory. Each invoke returns a new Builder, so builders are never shared between calls. The
 * single INSTANCE is created in the static initializer, and the getters name the constructor and
 * its owner for reflection.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import com.gmail.legendaryquotesapp.presentation.modules.favorite.FavoriteQuotesListViewState.Builder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class StateBuilderFactory extends FunctionReference implements Function0 {
    public static final StateBuilderFactory INSTANCE;

    /**
     * Creates a new, empty Builder each time it is called.
     */
    public final Builder invoke() {
        return new Builder();
    }

    StateBuilderFactory() {
        super(0);
    }

    public final String getName() {
        return "<init>";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Builder.class);
    }

    public final String getSignature() {
        return "<init>()V";
    }

    static {
        StateBuilderFactory factory = new StateBuilderFactory();
        INSTANCE = factory;
    }
}
