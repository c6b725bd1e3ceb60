package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;

import app.client.base.data.oblelia.DalviVelDataSource;
import app.oblelia.model.ObleLia;

import arrow.core.Option;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound reference to `DalviVelDataSource.getObleLiaFlowable` on the data source passed in. It
 * maps a tip id to that source's flowable of `Option`-wrapped tips.
 */
final class ObleLiaFlowableFunction extends FunctionReference implements Function1 {
    @NonNull

    public final Flowable<Option<ObleLia>> invoke(@NonNull String p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return ((DalviVelDataSource) this.receiver).getTipById(p1);
    }


    ObleLiaFlowableFunction(DalviVelDataSource receiver) {
        super(1, receiver);
    }

    @Override
    @NonNull

    public final String getName() {
        return "getObleLiaFlowable";
    }

    @Override
    @NonNull

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DalviVelDataSource.class);
    }

    @Override
    @NonNull

    public final String getSignature() {
        // Must match the JVM signature of `getObleLiaFlowable` if that method ever changes.
        return "getObleLiaFlowable(Ljava/lang/String;)Lio/reactivex/Flowable;";
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((String) p1);
    }
}
