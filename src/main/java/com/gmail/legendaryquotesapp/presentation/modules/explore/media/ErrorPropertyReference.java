/*
 * Property reference to PagedState.getError, used as a function from a state to its optional
 * error. This lets the view model flatMap an Option of state into an Option of RefreshType.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ErrorPropertyReference extends PropertyReference1 {
    public static final KProperty1 ERROR_PROPERTY = new ErrorPropertyReference();

    @Override
    public Object get(Object obj) {
        // The argument must be a PagedState; the Option returned is what flatMap flattens.
        return ((PagedState) obj).getError();
    }

    @Override
    public String getName() {
        return "error";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass((Class) (PagedState.class));
    }

    @Override
    public String getSignature() {
        return "getError()Larrow/core/Option;";
    }

}
