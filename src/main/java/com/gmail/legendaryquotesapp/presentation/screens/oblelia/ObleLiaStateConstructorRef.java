package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Constructor reference that gives `StateBuilder` a new, empty `ObleLiaViewStateBuilder` on each
 * call. The name, owner and signature describe the no-argument constructor for Kotlin reflection.
 */
final class ObleLiaStateConstructorRef extends FunctionReference implements Function0 {
    public static final ObleLiaStateConstructorRef instance = new ObleLiaStateConstructorRef();

    @Override
    @NonNull
    public final ObleLiaViewState.ObleLiaViewStateBuilder invoke() {
        return new ObleLiaViewState.ObleLiaViewStateBuilder();
    }

    ObleLiaStateConstructorRef() {
        super(0);
    }

    @Override
    @NonNull
    public final String getName() {
        return "<init>";
    }

    @Override
    @NonNull
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ObleLiaViewState.ObleLiaViewStateBuilder.class);
    }

    @Override
    @NonNull
    public final String getSignature() {
        return "<init>()V";
    }
}
