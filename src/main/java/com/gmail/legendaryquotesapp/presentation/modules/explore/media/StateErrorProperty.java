/*
 * Kotlin property reference to PagedState.error, kept as one shared instance. Its get reads
 * getError from the state it is given.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class StateErrorProperty extends PropertyReference1 {
    public static final KProperty1 errorProperty = new StateErrorProperty();
    
    @Override
    public Object get(Object state) {
        // Throws ClassCastException when given anything other than a PagedState.
        return ((PagedState)state).getError();
    }
    
    @Override
    public String getName() {
        return "error";
    }
    
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PagedState.class);
    }
    
    @Override
    public String getSignature() {
        // JVM descriptor of the getter: it takes no parameters and returns arrow.core.Option. It
        // must match getError for reflection on this reference to resolve.
        return "getError()Larrow/core/Option;";
    }
}
